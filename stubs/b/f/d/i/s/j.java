// Stand-in for a Realtime Database event registration, written from this app's calls.
package b.f.d.i.s;

import b.f.d.i.s.z0.k;

public abstract class j {
    public boolean c;
    public v0 b_4;
    public final k f;

    protected j(k spec) {
        this.f = spec;
    }

    // Nothing removes a registration here, so none is ever zombied
    public boolean g() {
        return false;
    }

    abstract void a(Object value);
}
