// Stand-in for androidx MotionLayout (a ConstraintLayout with no scenes here), written from this app's calls.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain ConstraintLayout that never animates or calls a TransitionListener, unlike the real
 * MotionLayout with its scenes.
 */
public class MotionLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TransitionListener {
        void onTransitionStarted(MotionLayout motionLayout, int startId, int endId);

        void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress);

        void onTransitionCompleted(MotionLayout motionLayout, int currentId);

        void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress);
    }
}
