// Stands in for androidx.room.RoomSQLiteQuery (Java sees it as o.s.l_2); written from this app's calls. No bind members are called, so a query holds only its SQL and release has nothing to free.
package androidx.room;

public class RoomSQLiteQuery {
    final String sql;

    protected RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql);
    }

    public void release() {
    }
}
