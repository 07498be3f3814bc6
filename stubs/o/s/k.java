// Stands in for androidx.room.RoomOpenHelper (o.s.k) with its Delegate and ValidationResult; written from this app's calls. The found schema is checked on every open; no migrations exist.
package o.s;

public class k extends o.u.a.c.a {
    private final a delegate;

    /**
     * Hashes are ignored; RoomOpenHelper checks them against room_master_table on open.
     */
    public k(c configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(o.u.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(o.u.a.b_2 db, int oldVersion, int newVersion) {
        // Always throws, unlike RoomOpenHelper, which first runs the configured migrations or
        // destructive fallback.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onOpen(o.u.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Room found a table that does not match its entity: " + result.b);
        }
        delegate.d(db);
    }

    public abstract static class a {
        public final int a;

        public a(int version) {
            this.a = version;
        }

        public abstract void a(o.u.a.b_2 db);

        public abstract void b(o.u.a.b_2 db);

        public abstract void c(o.u.a.b_2 db);

        public abstract void d(o.u.a.b_2 db);

        public abstract void e(o.u.a.b_2 db);

        public abstract void f(o.u.a.b_2 db);

        public abstract b_2 g(o.u.a.b_2 db);
    }

    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
