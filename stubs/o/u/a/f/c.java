// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (o.u.a.f.c) over SQLiteOpenHelper; written from this app's calls.
package o.u.a.f;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c extends SQLiteOpenHelper implements o.u.a.c {
    private final o.u.a.c.a callback;
    private o.u.a.f.a database;

    public c(o.u.a.c.b_2 configuration) {
        // No corruption handler is passed, so the callback never hears of corruption, unlike in
        // FrameworkSQLiteOpenHelper.
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    @Override
    public synchronized o.u.a.b_2 getWritableDb() {
        return wrap(getWritableDatabase());
    }

    private synchronized o.u.a.f.a wrap(SQLiteDatabase db) {
        if (database == null || database.f != db) {
            database = new o.u.a.f.a(db);
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
