// Stand-in for the Play services task's failure-listener entry, written from this app's calls.
package b.f.b.a.j;

import java.util.concurrent.Executor;

public class k<T> implements n_2.Listener {
    private final Executor executor;
    private final b_2 listener;

    public k(Executor executor, b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(p_2<?> task) {
        if (task.exception != null) {
            executor.execute(() -> listener.a(task.exception));
        }
    }
}
