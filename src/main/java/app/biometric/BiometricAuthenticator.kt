package app.biometric

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputType
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.model.Card
import app.model.Password
import app.util.ClipboardUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.talralio.passboardapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.p.a0
import unnamed.IntentRunnable
import java.util.concurrent.Executors

class BiometricAuthenticator
    (private var activity: FragmentActivity) {

    var context: Context = activity

    fun authenticate(item: Any, passcode: String, viewModel: ViewModel) {
        // BiometricPrompt delivers AuthCallback on this executor, not the main thread. So the UI
        // work is moved through the handler or Dispatchers.Main. Its thread ends after a minute
        // idle, so no idle thread is left behind by each call.
        val executor = Executors.newCachedThreadPool()
        // Bound to the main looper, so the runnable posted by openEditor runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val callback: AuthCallback = AuthCallback(this, item, viewModel, handler, passcode)

        val biometricPrompt = BiometricPrompt(activity, executor, callback)

        // Pressing the negative button ends the prompt with error 13, which opens the passcode
        // dialog.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.app_name))
                .setDescription(context.getString(R.string.touch_the_sensor))
                .setNegativeButtonText(context.getString(R.string.use_passcode))
                .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Gives a short vibration and hands an edit intent for the given password or card to the main thread.
     */
    fun openEditor(item: Any, viewModel: ViewModel, handler: Handler) {
        // createPredefined exists only from Android Q. Older devices skip the tick and still get
        // the editor. cancel() stops any running vibration first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            (ClipboardUtil.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
            (ClipboardUtil.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(effect)
        }
        // Any object other than Password or Card returns here without posting anything.
        handler.post(
                when (item) {
                    is Password -> {
                        IntentRunnable(0, this, Intent().apply {
                            putExtra("PASSWORD", item)
                            putExtra("password_action", "edit")
                        }, viewModel)
                    }
                    is Card -> {
                        IntentRunnable(1, this, Intent().apply {
                            putExtra("CARD", item)
                            putExtra("card_action", "edit")
                        }, viewModel)
                    }
                    else -> return
                }
        )
    }

    class AuthCallback(private val owner: BiometricAuthenticator, private val item: Any,
                       private val viewModel: ViewModel, private val handler: Handler, private val passcode: String) : BiometricPrompt.AuthenticationCallback() {

        /**
         * Runs on the executor thread. openEditor posts the intent step to the main thread.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            owner.openEditor(item, viewModel, handler)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            when (errorCode) {
                // The user dismissed the prompt, so nothing is shown.
                BiometricPrompt.ERROR_USER_CANCELED -> return
                // negative button: fall back to the passcode dialog
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> CoroutineScope(Dispatchers.Main).launch {
                    MaterialDialog(owner.context).show {
                        title(R.string.enter_passcode)
                        message(R.string.enter_passcode_content)
                        cornerRadius(14f)
                        // With waitForPositiveButton false, the callback runs on each text change
                        // rather than on confirm. Once the typed digits equal the decrypted
                        // passcode, the dialog closes and the editor opens.
                        input(hint = context.getString(R.string.passcode),
                                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                                maxLength = 10, waitForPositiveButton = false,
                                callback = PasscodeInputCallback(owner, passcode, item, viewModel as a0, handler))
                        positiveButton(R.string.confirm)
                        negativeButton(R.string.cancel)
                    }
                }
                else -> CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(ClipboardUtil.context, owner.context.getString(R.string.issue_while_authenticating), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
