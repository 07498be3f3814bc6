// Stand-in for the Realtime Database query, written from this app's calls.
package b.f.d.i;

import b.f.d.i.s.l_2;
import b.f.d.i.s.n_2;

public class m {
    public final n_2 a_4;
    public final l_2 b_4;
    public final Object c;

    m(n_2 repo, l_2 path, Object params) {
        this.a_4 = repo;
        this.b_4 = path;
        this.c = params;
    }
}
