/*
 * Records a colour picked in a dialog as a NameEntryForm's selectedColor and animates from the old
 * colour to the new one. e unboxes the Integer for invoke, whose ValueAnimator feeds
 * ButtonColorAnimator at each step.
 */
package app.card.edit;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import p.k;
import p.o.b.p_2;
import p.o.c.i;
import p.o.c.j;

import b.a.a.d;

public final class ColorTransitionListener extends j implements p_2<d, Integer, k> {
    public final NameEntryForm holder;

    public ColorTransitionListener(NameEntryForm nameEntryForm) {
        super(2);
        this.holder = nameEntryForm;
    }

    @Override // p.o.b.p_2
    public k e(d dialog, Integer num) {
        // A null colour fails here, when the Integer is unboxed.
        invoke(dialog, num.intValue());
        return k.a;
    }

    public final void invoke(d dialog, int color) {
        i.e(dialog, "<anonymous parameter 0>");
        NameEntryForm nameEntryForm = this.holder;
        // The old colour is captured before the overwrite because it is the start value, so
        // selectedColor already holds the new colour while the animation is still running.
        int previousColor = nameEntryForm.selectedColor;
        nameEntryForm.selectedColor = color;
        // Runs from the previous colour to the chosen one over the 450 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(previousColor), Integer.valueOf(color));
        i.d(valueAnimator, "valueAnimator");
        valueAnimator.setDuration(450);
        valueAnimator.addUpdateListener(new ButtonColorAnimator(nameEntryForm));
        valueAnimator.start();
    }
}
