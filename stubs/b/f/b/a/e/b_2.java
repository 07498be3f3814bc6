// Stand-in for the Play services object wrapper, written from this app's calls.
package b.f.b.a.e;

public class b_2 {
    public b_2(Object wrapped) {
    }
}
