// Stand-in for the obfuscated DynamicAnimation, written from this app's calls: animates a view property frame by frame.
package o.m.a;

import android.os.SystemClock;
import android.util.Property;
import android.view.Choreographer;
import android.view.View;

public abstract class b_2 {
    public static final Property<View, Float> k = View.TRANSLATION_Y;

    final View view;
    final Property<View, Float> property;
    public boolean e;
    public float a_4;
    private long lastFrame;

    private final Choreographer.FrameCallback frame = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            long now = SystemClock.uptimeMillis();
            boolean done = step(now - lastFrame);
            lastFrame = now;
            if (done) e = false;
            else Choreographer.getInstance().postFrameCallback(this);
        }
    };

    b_2(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
    }

    // Advances the value by the given milliseconds; true once it has come to rest.
    abstract boolean step(long millis);

    // start
    public void f() {
        if (e) return;
        e = true;
        lastFrame = SystemClock.uptimeMillis();
        Choreographer.getInstance().postFrameCallback(frame);
    }

    // cancel
    public void b() {
        if (!e) return;
        e = false;
        Choreographer.getInstance().removeFrameCallback(frame);
    }
}
