// Stand-in for the Mobile Ads initialization-complete listener, written from this app's calls.
package b.f.b.a.a.w;

public interface c {
    void a(b_2 status);
}
