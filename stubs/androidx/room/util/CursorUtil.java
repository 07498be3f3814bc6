// Stands in for androidx.room.util.CursorUtil (Java sees it as o.j.b.e.u); written from this app's calls.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
