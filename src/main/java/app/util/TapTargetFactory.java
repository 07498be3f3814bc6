/*
 * Builds a new tap target for a view and its description on each call, setting four fields to
 * color resource ids and two flags, then returns it.
 */
package app.util;

import android.view.View;

import b.e.a.c;
import b.e.a.f;

import com.talralio.passboardapp.R;

import p.o.c.i;

public final class TapTargetFactory {
    public final c createTapTarget(View view, String description) {
        c target = new f(view, description, null);
        target.f = R.color.darkmodebg;
        target.e = R.color.colorAccent;
        target.j = true;
        target.g = R.color.white;
        target.h = R.color.white;
        target.i = false;
        i.d(target, "TapTarget.forView(view, \u2026       .cancelable(false)");
        return target;
    }
}
