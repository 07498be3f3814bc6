// Stand-in for the Realtime Database exception, written from this app's calls.
package b.f.d.i;

public class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
