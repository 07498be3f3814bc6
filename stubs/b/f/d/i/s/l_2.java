// Stand-in for a Realtime Database path, written from this app's calls.
package b.f.d.i.s;

public class l_2 {
    final String key;

    public l_2(String path) {
        key = path.replaceAll("^/+|/+$", "");
    }

    public l_2 a(String child) {
        return new l_2(key.isEmpty() ? child : key + "/" + child);
    }

    public boolean isEmpty() {
        return key.isEmpty();
    }
}
