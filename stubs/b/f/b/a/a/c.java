// Stand-in for the Mobile Ads ad listener, written from this app's calls.
package b.f.b.a.a;

public abstract class c {
    public void i() {
    }

    public void f() {
    }
}
