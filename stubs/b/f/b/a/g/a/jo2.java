// Stand-in for the Mobile Ads task that reports initialization to a listener, written from this app's calls.
package b.f.b.a.g.a;

import b.f.b.a.a.w.c;

public class jo2 implements Runnable {
    private final ho2 manager;
    private final c listener;

    public jo2(ho2 manager, c listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.a());
    }
}
