/*
 * Applies each frame of a color animation to a NameEntryForm, tinting its color chooser icon and
 * category label alike.
 */
package app.card.edit

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

class ButtonColorAnimator(private val dialog: NameEntryForm) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must yield Int colors, or the casts throw.
        dialog.colorChooser!!.drawable.colorFilter =
            PorterDuffColorFilter(animation.animatedValue as Int, PorterDuff.Mode.MULTIPLY)
        dialog.categoryText!!.setTextColor(animation.animatedValue as Int)
    }

}
