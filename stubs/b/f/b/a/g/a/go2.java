// Stand-in for the Mobile Ads settings-manager context holder, written from this app's calls.
package b.f.b.a.g.a;

import android.content.Context;

public class go2 {
    public go2(ho2 manager, Context context) {
    }
}
