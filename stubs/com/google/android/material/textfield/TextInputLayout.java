// Stand-in for Material TextInputLayout, written from this app's calls: a vertical LinearLayout that shows its error text under the field.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public final Indicators l = new Indicators();

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setErrorEnabled(boolean enabled) {
        if (enabled == l.k) return;
        if (enabled) {
            l.errorView = new TextView(getContext());
            l.errorView.setTextColor(0xFFB00020);
            l.errorView.setVisibility(GONE);
            addView(l.errorView);
        } else {
            removeView(l.errorView);
            l.errorView = null;
        }
        l.k = enabled;
    }

    public boolean isErrorEnabled() {
        return l.k;
    }

    // A non-empty error turns the error line on; an empty one hides it.
    public void setError(CharSequence error) {
        if (!TextUtils.isEmpty(error)) setErrorEnabled(true);
        if (!l.k) return;
        l.errorView.setText(error);
        l.errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return l.k && l.errorView.getVisibility() == VISIBLE ? l.errorView.getText() : null;
    }

    public static final class Indicators {
        public boolean k;
        TextView errorView;
    }
}
