/*
 * Applies each frame of a color animation to an EntryForm, tinting its color chooser icon and
 * category label alike.
 */
package app.card.edit

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

class DialogColorAnimator(private val dialog: EntryForm) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // MULTIPLY tints the drawable by the animated color; the animator must yield Int values or
        // the casts throw.
        dialog.colorChooser!!.drawable.colorFilter =
            PorterDuffColorFilter(animation.animatedValue as Int, PorterDuff.Mode.MULTIPLY)
        dialog.categoryText!!.setTextColor(animation.animatedValue as Int)
    }

}
