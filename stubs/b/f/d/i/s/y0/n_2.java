// Stand-in for the Realtime Database path validation, written from this app's calls.
package b.f.d.i.s.y0;

import b.f.d.i.c;

public class n_2 {
    public static void b(String path) {
        if (!path.matches("[^.#$\\[\\]]*")) {
            throw new c("Invalid Firebase Database path: " + path);
        }
    }
}
