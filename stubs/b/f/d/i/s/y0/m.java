// Stand-in for the Realtime Database utilities (URL parsing, assertions), written from this app's calls.
package b.f.d.i.s.y0;

import b.f.d.i.s.l_2;

import java.net.URI;

public class m {
    public static g c(String url) {
        URI uri = URI.create(url);
        return new g(uri.getScheme() + "://" + uri.getAuthority(), new l_2(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
