// Stand-in for a Google Sign-In options extension, written from this app's calls.
package b.f.b.a.b.a.d.c;

public class a {
    public int a;
}
