// Stands in for androidx.room.SharedSQLiteStatement (o.s.o_2); written from this app's calls.
package o.s;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class o_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile o.u.a.f.f c;
    private final j database;

    public o_2(j database) {
        this.database = database;
    }

    public abstract String b();

    /**
     * No main-thread check here, unlike Room's acquire, which asserts first.
     */
    public o.u.a.f.f a() {
        if (!a.compareAndSet(false, true)) {
            return database.compileStatement(b());
        }
        if (c == null) {
            c = database.compileStatement(b());
        }
        return c;
    }

    public void c(o.u.a.f.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
