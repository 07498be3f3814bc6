// Stand-in for the Play services task failure listener, written from this app's calls.
package b.f.b.a.j;

public interface b_2 {
    void a(Exception e);
}
