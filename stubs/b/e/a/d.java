// Stand-in for TapTargetView's TapTargetSequence under b.e.a.d (written from this app's calls): shows each target in turn as an
// overlay on the activity's decor view (a ring on the view, its texts beside it); a tap moves on, the listener hears each step.
package b.e.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.Queue;

public class d {
    public interface b_2 {
        void b(c target, boolean targetClicked);

        void c(c target);

        void a();
    }

    public final Queue<c> b_4 = new LinkedList<>();
    public boolean c;
    public b_2 d;
    private final Activity activity;

    public d(Activity activity) {
        this.activity = activity;
    }

    /**
     * When the queue is empty, d.a() is called without a null check, so a sequence with no
     * listener throws here. TapTargetSequence skips an absent listener.
     */
    public void a() {
        c target = b_4.poll();
        if (target == null) {
            c = false;
            d.a();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        View ring = new View(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setStroke(pad / 4, activity.getColor(target.e));
        ring.setBackground(shape);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(target.title, 22, target.g, target.j));
        if (target.description != null) {
            texts.addView(text(target.description, 16, target.h, target.j));
        }
        FrameLayout overlay = new FrameLayout(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                int[] at = new int[2], own = new int[2];
                target.view.getLocationInWindow(at);
                getLocationInWindow(own);
                int x = at[0] - own[0], y = at[1] - own[1], below = y + target.view.getHeight();
                ring.layout(x - pad / 2, y - pad / 2, x + target.view.getWidth() + pad / 2, below + pad / 2);
                int textTop = below < getHeight() / 2 ? below + pad : y - pad - texts.getMeasuredHeight();
                texts.layout(pad, textTop, pad + texts.getMeasuredWidth(), textTop + texts.getMeasuredHeight());
            }
        };
        overlay.setBackgroundColor(activity.getColor(target.f) & 0xFFFFFF | 0xCC000000);
        overlay.addView(ring);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, 0, pad, 0);
        overlay.addView(texts, params);
        View.OnClickListener next = view -> {
            decor.removeView(overlay);
            d.b(target, true);
            a();
        };
        ring.setOnClickListener(next);
        // In this stub, a tap off the ring on a target that is not cancelable moves on as if the
        // target were tapped, and the listener gets targetClicked true. TapTargetView ignores such
        // taps.
        overlay.setOnClickListener(!target.i ? next : view -> {
            decor.removeView(overlay);
            c = false;
            d.c(target);
        });
        decor.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private TextView text(CharSequence value, int sp, int colorRes, boolean shadow) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(activity.getColor(colorRes));
        if (shadow) {
            view.setShadowLayer(4, 0, 2, Color.BLACK);
        }
        return view;
    }
}
