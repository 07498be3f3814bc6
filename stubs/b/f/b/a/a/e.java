// Stand-in for the Mobile Ads ad request and its builder (e.a), written from this app's calls.
package b.f.b.a.a;

public class e {
    public e(a builder) {
    }

    public static class a {
    }
}
