// Stand-in for the Play services task's completion-listener queue, written from this app's calls.
package b.f.b.a.j;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    private final List<Listener> queue = new ArrayList<>();

    public void b(Listener listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    // Hands the completed task to every queued listener once
    void a(p_2<?> task) {
        List<Listener> listeners;
        synchronized (queue) {
            listeners = new ArrayList<>(queue);
            queue.clear();
        }
        for (Listener listener : listeners) {
            listener.a(task);
        }
    }

    public interface Listener {
        void a(p_2<?> task);
    }
}
