// Stands in for androidx.room.RoomSQLiteQuery under its short name o.s.l_2 (RoomSQLiteQuery does the work); written from this app's calls.
package o.s;

public class l_2 extends androidx.room.RoomSQLiteQuery {
    l_2(String sql) {
        super(sql);
    }

    public static l_2 c(String sql, int argCount) {
        return new l_2(sql);
    }

    public void g() {
        release();
    }
}
