// Stand-in for the Play services task success listener, written from this app's calls.
package b.f.b.a.j;

public interface c<TResult> {
    void a(TResult result);
}
