// Stands in for androidx.room.util.DBUtil under its short name o.s.s.b_2 (query is DBUtil's); written from this app's calls.
package o.s.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import o.s.j;
import o.s.l_2;

public final class b_2 {
    public static Cursor c(j db, l_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }

    public static void a(o.u.a.b_2 db) {
        // Unlike Room's DBUtil, which accepts any SupportSQLiteDatabase, this stub needs the
        // framework wrapper; others throw ClassCastException.
        SQLiteDatabase database = ((o.u.a.f.a) db).f;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"trigger"})) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0).startsWith("room_fts_content_sync_")) {
                    triggers.add(cursor.getString(0));
                }
            }
        }
        for (String trigger : triggers) {
            database.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
