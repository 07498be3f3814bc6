// Stands in for androidx.room.RoomDatabase (Java sees it as o.s.j); written from this app's calls. Nothing here opens suspending transactions, so assertNotSuspendingTransaction has none to find.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class RoomDatabase {
    public volatile o.u.a.b_2 a_4;
    public List<o.s.j.b_2> h = new ArrayList<>();
    public final o.s.i e_3 = e();
    private o.u.a.c helper;

    public abstract o.u.a.c f(o.s.c configuration);

    public abstract o.s.i e();

    public void i(o.u.a.b_2 database) {
        e_3.init(((o.u.a.f.a) database).f);
    }

    private SQLiteDatabase db() {
        return ((o.u.a.f.a) helper.getWritableDb()).f;
    }

    public void c() {
        db().beginTransaction();
    }

    public void l() {
        db().setTransactionSuccessful();
    }

    public void g() {
        SQLiteDatabase db = db();
        db.endTransaction();
        if (!db.inTransaction()) {
            e_3.refresh(db);
        }
    }

    public <V> V runInTransaction(Callable<V> body) throws Exception {
        c();
        try {
            V result = body.call();
            l();
            return result;
        } finally {
            g();
        }
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return db().rawQuery(query.sql, null, signal);
    }

    public o.u.a.f.f compileStatement(String sql) {
        return new o.u.a.f.f(db().compileStatement(sql));
    }

    public void assertNotSuspendingTransaction() {
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            // No name check runs here; Room's databaseBuilder rejects a null or blank name with
            // IllegalArgumentException.
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        // Nothing here refuses main-thread queries, so there is no check to lift.
        public Builder<T> allowMainThreadQueries() {
            return this;
        }

        public T b() {
            return build();
        }

        public T build() {
            try {
                RoomDatabase db = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
                db.helper = db.f(new o.s.c(context, name, o.u.a.f.c::new));
                return klass.cast(db);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
