// Stand-in for the Realtime Database repo manager, written from this app's calls.
package b.f.d.i.s;

import b.f.d.i.h;

public class y {
    public static n_2 a(b.f.d.a app, String repoInfo, h database) {
        return new n_2();
    }
}
