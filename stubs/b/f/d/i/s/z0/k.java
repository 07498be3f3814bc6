// Stand-in for a Realtime Database query spec, written from this app's calls.
package b.f.d.i.s.z0;

import b.f.d.i.s.l_2;

public class k {
    public final l_2 a;
    private final Object params;

    public k(l_2 path, Object params) {
        this.a = path;
        this.params = params;
    }

    public static k a(l_2 path) {
        return new k(path, null);
    }

    public boolean b() {
        return params == null;
    }
}
