/*
 * On dismissal of a NameEntryForm, plays a haptic tick and, when the form reports an edit, copies
 * its fields into its password entry and saves it through the PasswordViewModel. Username, email
 * and password pass through encrypt(); name, link and note are stored as read. Saving needs a
 * valid email, a valid password and a non-empty name, checked in that order.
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
import app.viewmodel.PasswordViewModel

/**
 * Saves the edited password entry when the dialog is dismissed with changes and its data is valid.
 */
class NameDismissListener(private val dialog: NameEntryForm, private val saveCallback: PasswordViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Predefined effects need API 29, so earlier versions skip the haptic entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mVibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            (ClipboardUtil.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
            (ClipboardUtil.context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(mVibrationEffect)
        }

        // Only edited == 1 saves. Otherwise the dialog closes with no toast.
        if (dialog.edited == 1) {
            // Short-circuits: if email validation fails, password validation is not run.
            if (dialog.validateEmail() && dialog.validatePassword()) {
                // Runs only after both validators pass, so the name error below can appear only
                // then.
                if (dialog.nameText!!.text!!.isNotEmpty()) {
                    dialog.password!!.passUserName = dialog.usernameText!!.text.toString().encrypt()
                    dialog.password!!.passEmail = dialog.emailText!!.text.toString().encrypt()
                    dialog.password!!.passPass = dialog.passText!!.text.toString().encrypt()
                    dialog.password!!.passName = dialog.nameText.textString()
                    dialog.password!!.passLink = dialog.linkText.textString()
                    dialog.password!!.passText = dialog.noteText.textString()
                    dialog.password!!.passColor = dialog.selectedColor
                    // The placeholder labels "Select Category" and "Default Category (Other)" are
                    // stored as "Other"; any other name is kept, e.g. "Work" stays "Work".
                    dialog.password!!.passCategory = if(dialog.categoryName=="Select Category" || dialog.categoryName == "Default Category (Other)") "Other" else dialog.categoryName.toString()

                    // When deleted, the entry object is still updated but not inserted.
                    if (!dialog.deleted) {
                        saveCallback.insertPassword(dialog.password!!)
                    }

                    if (dialog.interstitialAd!!.a()){
                        dialog.interstitialAd!!.f()
                    }
                    return
                } else {
                    dialog.nameLayout!!.error = "Name Field is Empty"
                }
            }
            // Reached on any failed check, including the empty-name case after its field error is
            // set.
            Toast.makeText(ClipboardUtil.context, "Data Incomplete", Toast.LENGTH_SHORT).show()
        }
    }
}
