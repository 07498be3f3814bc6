// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (o.u.a.f.a); written from this app's calls.
package o.u.a.f;

import android.database.sqlite.SQLiteDatabase;

public class a implements o.u.a.b_2 {
    public final SQLiteDatabase f;

    public a(SQLiteDatabase f) {
        this.f = f;
    }
}
