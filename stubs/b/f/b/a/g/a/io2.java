// Stand-in for the Mobile Ads initialization status, written from this app's calls.
package b.f.b.a.g.a;

import b.f.b.a.a.w.b_2;

public class io2 implements b_2 {
    public io2(ho2 manager) {
    }
}
