// Stand-in for DatabaseReference (Java: a(String); Kotlin: child, setValue), written from this app's calls.
package b.f.d.i;

import b.f.d.i.s.l_2;
import b.f.d.i.s.n_2;

public class e extends m {
    public e(n_2 repo, l_2 path) {
        super(repo, path, null);
    }

    public e a(String child) {
        return new e(a_4, b_4.a(child));
    }

    public e child(String child) {
        return a(child);
    }

    public void setValue(Object value) {
        a_4.o(() -> a_4.a(b_4, value));
    }
}
