/*
 * Records a colour picked in a dialog on an EntryForm and animates from the old colour to the new
 * one. e unboxes the Integer for invoke, whose ValueAnimator feeds DialogColorAnimator at each
 * step.
 */
package app.card.edit;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import p.k;
import p.o.b.p_2;
import p.o.c.i;
import p.o.c.j;

import b.a.a.d;

public final class ColorAnimationListener extends j implements p_2<d, Integer, k> {
    public final EntryForm holder;

    public ColorAnimationListener(EntryForm entryForm) {
        super(2);
        this.holder = entryForm;
    }

    @Override // p.o.b.p_2
    public k e(d dialog, Integer num) {
        invoke(dialog, num.intValue());
        return k.a;
    }

    public final void invoke(d dialog, int color) {
        i.e(dialog, "<anonymous parameter 0>");
        EntryForm entryForm = this.holder;
        // The old colour is read before the field is overwritten because it is the start value, so
        // the form holds the target colour from the moment the animation begins.
        int previousColor = entryForm.color;
        entryForm.color = color;
        // Runs from the previous colour to the chosen one over the 450 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(previousColor), Integer.valueOf(color));
        i.d(valueAnimator, "valueAnimator");
        valueAnimator.setDuration(450);
        valueAnimator.addUpdateListener(new DialogColorAnimator(entryForm));
        valueAnimator.start();
    }
}
