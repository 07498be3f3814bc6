// Stands in for androidx.room.RoomDatabase under its short name o.s.j (RoomDatabase does the work); written from this app's calls.
package o.s;

public abstract class j extends androidx.room.RoomDatabase {
    public abstract static class b_2 {
        public void a(o.u.a.b_2 db) {
        }
    }
}
