/*
 * Applies a fixed visibility to a view when an animation ends; Android also calls onAnimationEnd
 * after a cancel, so the visibility is applied then too.
 */
package app.ui.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 *
 * @param visibility view's visibility after animation end for example View.INVISIBLE
 */
public final class VisibilityEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final int visibility;

    public VisibilityEndListener(final View view, final int visibility) {
        super();
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        view.setVisibility(visibility);
    }
}
