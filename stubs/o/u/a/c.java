// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper (o.u.a.c) with its Configuration, Callback and Factory; written from this app's calls.
package o.u.a;

import android.content.Context;

public interface c {
    o.u.a.b_2 getWritableDb();

    final class b_2 {
        public final Context context;
        public final String name;
        public final a callback;

        public b_2(Context context, String name, a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(o.u.a.b_2 db);

        public abstract void onUpgrade(o.u.a.b_2 db, int oldVersion, int newVersion);

        /**
         * Abstract here; in SupportSQLiteOpenHelper.Callback, onOpen has an empty default body.
         */
        public abstract void onOpen(o.u.a.b_2 db);
    }

    interface d {
        c a(b_2 configuration);
    }
}
