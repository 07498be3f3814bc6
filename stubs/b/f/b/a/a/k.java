// Stand-in for the Mobile Ads interstitial ad, written from this app's calls: no ad ever loads here.
package b.f.b.a.a;

import android.content.Context;

public class k {
    public final Delegate a_4 = new Delegate();

    public k(Context context) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }

    public void d(String adUnitId) {
    }

    public void b(e request) {
    }

    public void c(c listener) {
    }

    public static final class Delegate {
        public final Manager c = new Manager();
    }

    public static final class Manager {
        public void f() {
        }
    }
}
