// Stand-in for a Play services task constant, written from this app's calls.
package b.f.b.a.j;

public class q_2 {
    public static int a;
}
