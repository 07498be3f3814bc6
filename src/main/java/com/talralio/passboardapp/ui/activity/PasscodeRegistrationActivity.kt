/*
 * Collects a new passcode twice, shows a mismatch error while the confirmation is typed, and on
 * the done button either flags the problem or saves the encrypted passcode and moves on. onCreate
 * attaches a TextWatcher to the confirmation field and a DoneClickListener to the button, and both
 * call passcodesMatch. passcodesMatch reads both fields straight from the views each time, so no
 * copy of the input is kept. A good submit launches the insert on a main-thread coroutine, sets
 * the onboarding preference, opens LightDarkChooserActivity and finishes this screen.
 */
package com.talralio.passboardapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseThemedActivity
import app.viewmodel.PasscodeViewModel
import app.ui.overscroll.encrypt
import app.model.PasswordEntry
import app.util.ClipboardUtil
import app.util.PreferenceUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.talralio.passboardapp.R
import com.talralio.passboardapp.ui.ClearFocusEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasscodeRegistrationActivity : BaseThemedActivity() {

    /**
     * Assigned only inside the submit coroutine, so reading it before a successful submit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passcodeViewModel: PasscodeViewModel

    companion object {
        /**
         * Returns true only when the confirmation is non-empty and equals the passcode exactly:
         * "1234" with "" gives false, and "1234" with "1234" gives true. A null confirmation text
         * throws at the non-null assertion.
         */
        fun passcodesMatch(activity: PasscodeRegistrationActivity): Boolean {
            if (activity.findViewById<ClearFocusEditText>(R.id.confirm_passcode_edit_text).text!!.isNotEmpty()) {
                val matches =
                    activity.findViewById<ClearFocusEditText>(R.id.passcode_edit_text).text.toString() ==
                            activity.findViewById<ClearFocusEditText>(R.id.confirm_passcode_edit_text).text.toString()
                if (matches) {
                    return true
                }
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.passcode_registration)

        val passcodeEditText: ClearFocusEditText = findViewById(R.id.passcode_edit_text)
        // Focus starts on the first field so typing goes there.
        passcodeEditText.requestFocus()
        findViewById<ClearFocusEditText>(R.id.confirm_passcode_edit_text).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // This runs only after edits to the confirmation field, so changing the first
                // field later does not refresh the error. Emptying the confirmation makes
                // passcodesMatch false and shows the mismatch message.
                override fun afterTextChanged(s: Editable?) {
                    if (!passcodesMatch(this@PasscodeRegistrationActivity)) {
                        findViewById<TextInputLayout>(R.id.til_confirm_passcode).error =
                            getString(R.string.passcode_no_match)
                    } else {
                        // Turning errors off removes the message set in the branch above.
                        findViewById<TextInputLayout>(R.id.til_confirm_passcode).isErrorEnabled = false
                    }
                }
            },
        )
        findViewById<FloatingActionButton>(R.id.done_button).setOnClickListener(DoneClickListener(this))
    }

    /**
     * Keeps the activity so it can read the fields, reach the view model and navigate.
     */
    class DoneClickListener(private val activity: PasscodeRegistrationActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val enteredPasscode = activity.findViewById<ClearFocusEditText>(R.id.passcode_edit_text).text
            val enteredConfirmPasscode = activity.findViewById<ClearFocusEditText>(R.id.confirm_passcode_edit_text).text
            // The checks run in this order, so one tap shows one field error, and an empty
            // passcode is reported before an empty confirmation.
            if (enteredPasscode!!.isEmpty()) {
                activity.findViewById<TextInputLayout>(R.id.til_passcode).error =
                    activity.getString(R.string.passcode_field_empty)
            } else if (enteredConfirmPasscode!!.isEmpty()) {
                activity.findViewById<TextInputLayout>(R.id.til_confirm_passcode).error =
                    activity.getString(R.string.confirm_passcode_field_empty)
            } else if (enteredPasscode.isNotEmpty() && enteredConfirmPasscode.isNotEmpty() && passcodesMatch(activity)) {
                // launch returns at once, but the coroutine runs on the main thread before the
                // finishing screen can be destroyed, so the insert starts while its view model lives.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Main) {
                        // Store the passcode record through the view model
                        activity.passcodeViewModel =
                            ViewModelProvider(activity).get(PasscodeViewModel::class.java)

                        // The text is read from the view again when the coroutine runs, not taken
                        // from enteredPasscode above.
                        val encryptedPasscode = activity.findViewById<ClearFocusEditText>(R.id.passcode_edit_text).text.toString().encrypt()

                        val passwordEntry = PasswordEntry(1, encryptedPasscode, "set")

                        activity.passcodeViewModel.insertPasscode(passwordEntry)
                    }
                }
                // Calling through the companion lets putPreference be used without a qualifier.
                // The flag is stored before this screen is left.
                with(PreferenceUtil.Companion) { putPreference("onboarding_completed", true) }

                val intent = Intent(
                    activity.applicationContext,
                    LightDarkChooserActivity::class.java,
                )
                intent.putExtra("action", 101)
                activity.startActivity(intent)
                // This replaces the default transition for the startActivity call just made, so it
                // has to come after that call.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                activity.finish()
            } else {
                // Reached when both fields are non-empty but differ, for example "1234" and
                // "1243".
                val toastMsg = activity.getString(R.string.passcode_no_match)
                Toast.makeText(ClipboardUtil.context, toastMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
