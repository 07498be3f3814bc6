// Stand-in for the Realtime Database repo, written from this app's calls: an in-process database whose values
// are kept by path ("Backups/<accountId>") in the static store; value events reach listeners on the main thread.
package b.f.d.i.s;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class n_2 {
    public static final Map<String, Object> store = new ConcurrentHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    // The data lives in this process, so scheduled work runs at once
    public void o(Runnable task) {
        task.run();
    }

    public void a(l_2 path, Object value) {
        if (value == null) {
            store.remove(path.key);
        } else {
            store.put(path.key, value);
        }
    }

    public void a(j registration) {
        Object value = store.get(registration.f.a.key);
        mainThread.post(() -> registration.a(value));
    }
}
