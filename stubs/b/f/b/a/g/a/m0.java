// Stand-in for the Mobile Ads flag registry, written from this app's calls.
package b.f.b.a.g.a;

import android.content.Context;

public class m0 {
    // Whether the SDK may run its own initialization; the stand-in cannot
    public static final c0<Boolean> a3 = new c0<>(false);

    public static void a(Context context) {
    }
}
