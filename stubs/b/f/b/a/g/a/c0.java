// Stand-in for a Mobile Ads flag with its default value, written from this app's calls.
package b.f.b.a.g.a;

public class c0<T> {
    final T value;

    c0(T value) {
        this.value = value;
    }
}
