// Stand-in for androidx CardView, written from this app's calls: a FrameLayout on a rounded card of the given colour.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        GradientDrawable card = new GradientDrawable();
        card.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        card.setColor(color);
        setBackground(card);
    }
}
