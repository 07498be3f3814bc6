// Stands in for androidx.room.DatabaseConfiguration (o.s.c); written from this app's calls.
package o.s;

import android.content.Context;

public class c {
    public final o.u.a.c.d a;
    public final Context b;
    public final String c;

    public c(Context context, String name, o.u.a.c.d factory) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
