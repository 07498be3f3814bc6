// Stand-in for the Play services task's success-listener entry, written from this app's calls.
package b.f.b.a.j;

import java.util.concurrent.Executor;

public class l_2<T> implements n_2.Listener {
    private final Executor executor;
    private final c<T> listener;

    public l_2(Executor executor, c<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(p_2<?> task) {
        if (task.exception == null) {
            executor.execute(() -> listener.a((T) task.result));
        }
    }
}
