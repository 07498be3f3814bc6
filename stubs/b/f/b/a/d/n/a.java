// Stand-in for the Play services logger, written from this app's calls.
package b.f.b.a.d.n;

import android.util.Log;

public class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
