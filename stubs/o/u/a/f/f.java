// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (o.u.a.f.f); written from this app's calls.
package o.u.a.f;

import android.database.sqlite.SQLiteStatement;

public class f {
    public final SQLiteStatement f;

    public f(SQLiteStatement f) {
        this.f = f;
    }

    public int a() {
        return f.executeUpdateDelete();
    }
}
