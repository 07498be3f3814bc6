/*
 * On dismissal of an EntryForm, plays a haptic tick and, when the form reports changes, copies its
 * fields into its card and saves it through the CardViewModel. Card number and security code pass
 * through encrypt() before storage, the rest as read. Invalid or incomplete input is not saved; a
 * toast appears instead.
 */
package app.card.edit

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import app.ui.overscroll.encrypt
import app.ui.overscroll.textString
import app.util.ClipboardUtil
import app.viewmodel.CardViewModel

/**
 * Saves the edited card when the dialog is dismissed with changes and its data is valid.
 */
class ExpiryDismissListener(private val dialog: EntryForm, private val saveCallback: CardViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Predefined effects need API 29, so earlier versions skip the haptic; cancel stops any
        // vibration still running first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mVibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            (ClipboardUtil.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
            (ClipboardUtil.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(mVibrationEffect)
        }

        // Any value other than 1 closes the dialog without saving or a toast.
        if (dialog.changed == 1) {
            // The && chain stops at the first failed check, so later validators are not run.
            if (dialog.validateCardNumber() && dialog.validateSecurityCode() && dialog.expirationDateText!!.text.isNotEmpty()) {
                dialog.card!!.cardNumber = dialog.cardNumberEdit!!.text.toString().encrypt()
                dialog.card!!.cardSecurityCode = dialog.securityCodeEdit!!.text.toString().encrypt()
                dialog.card!!.cardName = dialog.cardNameEdit.textString()
                dialog.card!!.cardText = dialog.noteEdit.textString()
                dialog.card!!.cardColor = dialog.color
                dialog.card!!.cardCategory = dialog.category.toString()
                dialog.card!!.cardExpirationDate = dialog.expirationDateText!!.text.toString()
                dialog.card!!.cardBankName = dialog.bankEdit.textString()

                // A deleted card still has its fields overwritten but is not inserted.
                if (!dialog.deleted) {
                    saveCallback.insertCard(dialog.card!!)
                }

                if (dialog.interstitialAd!!.a()) {
                    dialog.interstitialAd!!.f()
                }
                return
            }
            // Reached only when a check fails; the dialog is already gone, so the edits are
            // dropped.
            Toast.makeText(ClipboardUtil.context, "Data Incomplete", Toast.LENGTH_SHORT).show()
        }
    }
}
