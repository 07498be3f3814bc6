// Stand-in for the Mobile Ads flag-value reader, written from this app's calls.
package b.f.b.a.g.a;

public class sl2 {
    public static final sl2 j = new sl2();
    public final Flags f = new Flags();

    public static final class Flags {
        // No flag is overridden here, so each reads as its default
        public <T> T a(c0<T> flag) {
            return flag.value;
        }
    }
}
