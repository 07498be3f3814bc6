// Stand-in for a parsed Realtime Database URL, written from this app's calls.
package b.f.d.i.s.y0;

import b.f.d.i.s.l_2;

public class g {
    public final String a;
    public final l_2 b;

    g(String repoInfo, l_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
