// Stand-in for kotlin.Unit under its obfuscated name p.k (written from this app's calls): the single value a.
package p;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
