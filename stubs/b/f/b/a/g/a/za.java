// Stand-in for the Mobile Ads mediation-adapter initializer, written from this app's calls: no adapters here.
package b.f.b.a.g.a;

import android.content.Context;

public class za {
    public static za b;

    public void a(Context context, String appId) {
    }
}
