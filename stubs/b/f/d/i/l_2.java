// Stand-in for the Realtime Database task that adds a query's event registration, written from this app's calls.
package b.f.d.i;

import b.f.d.i.s.j;

public class l_2 implements Runnable {
    private final m query;
    private final j registration;

    public l_2(m query, j registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.a(registration);
    }
}
