// Stand-in for the Google Sign-In implementation switch map, written from this app's calls.
package b.f.b.a.b.a.d;

public class h {
    public static final int[] a_4 = {1, 2, 3};
}
