// Stand-in for Material MaterialCardView, written from this app's calls: a CardView whose presses ripple in the given colour.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    private ColorStateList rippleColor;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRippleColor(ColorStateList color) {
        rippleColor = color;
        setForeground(new RippleDrawable(color, null, new ColorDrawable(Color.WHITE)));
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }
}
