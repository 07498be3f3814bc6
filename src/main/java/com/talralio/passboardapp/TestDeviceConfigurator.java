/*
 * Supplies the listener that Passboard.onCreate passes to the manager from ho2.e(): when its
 * callback runs, it builds a p_2 holding two fixed ID strings and swaps it into the manager's g
 * field under the b_4 lock.
 */
package com.talralio.passboardapp;

import b.f.b.a.a.p_2;
import b.f.b.a.a.w.b_2;
import b.f.b.a.a.w.c;
import b.f.b.a.c.a;
import b.f.b.a.g.a.ho2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TestDeviceConfigurator implements c {
    public static final TestDeviceConfigurator instance = new TestDeviceConfigurator();

    @Override
    public final void a(b_2 status) {
        ArrayList arrayList = new ArrayList();
        List testDeviceIds = p.l.c.b(new String[]{"295A69C8F6E384616C6517F20D11917C", "B3EEABB8EE11C2BE770B684D95219ECB"});
        arrayList.clear();
        arrayList.addAll(testDeviceIds);
        p_2 configuration = new p_2(-1, -1, null, arrayList, null);
        ho2 manager = ho2.e();
        Objects.requireNonNull(manager);
        a.c(true, "Null passed to setRequestConfiguration.");
        // Java monitors are reentrant, so taking b_4 here works even when this callback is invoked
        // from inside Passboard.onCreate's synchronized block on the same thread.
        synchronized (manager.b_4) {
            p_2 previous = manager.g;
            manager.g = configuration;
            if (manager.c != null) {
                Objects.requireNonNull(previous);
            }
        }
    }
}
