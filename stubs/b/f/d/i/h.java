// Stand-in for FirebaseDatabase, written from this app's calls.
package b.f.d.i;

import b.f.d.i.s.n_2;

public class h {
    public final String a;
    public final b.f.d.a b;
    public n_2 c;

    h(b.f.d.a app, String repoInfo) {
        this.b = app;
        this.a = repoInfo;
    }
}
