// Stand-in for the Play services task, written from this app's calls.
package b.f.b.a.j;

public class p_2<T> {
    public final n_2 b_4 = new n_2();
    private boolean complete;
    T result;
    Exception exception;

    public void j(T value) {
        result = value;
        complete = true;
        l();
    }

    public void i(Exception error) {
        exception = error;
        complete = true;
        l();
    }

    // Delivers a completed task to the listeners queued so far
    public void l() {
        if (complete) {
            b_4.a(this);
        }
    }
}
