/*
 * Listener whose b and c callbacks do nothing, while a() records "not_first_time_opened" as true
 * through PreferenceUtil.
 */
package app.util;

import b.e.a.c;
import b.e.a.d.b_2;

public final class FirstLaunchListener implements b_2 {
    @Override
    public void b(final c tapTarget, final boolean fromUser) {

    }

    @Override
    public void c(final c tapTarget) {

    }

    @Override
    public void a() {
        PreferenceUtil.Companion.putPreference("not_first_time_opened", Boolean.TRUE);
    }
}
