/*
 * For type 0, opens a NameEntryForm edit dialog with a PasswordViewModel, and for type 1 an
 * EntryForm dialog with a CardViewModel. Each form is built on the BiometricAuthenticator owner's
 * context and given the stored Intent. Other types throw NullPointerException.
 */
package unnamed

import android.content.Intent
import app.biometric.BiometricAuthenticator
import app.viewmodel.CardViewModel
import app.viewmodel.PasswordViewModel
import app.card.edit.EntryForm
import app.card.edit.NameEntryForm

class IntentRunnable(@JvmField val type: Int, @JvmField val owner: Any?, @JvmField val intent: Any?, @JvmField val viewModel: Any?): Runnable {

    override fun run() {
        when(type){
            0 ->{
                val form = NameEntryForm((owner as BiometricAuthenticator).context)
                form.showEditDialog(intent as Intent, viewModel as PasswordViewModel)
            }
            1 ->{
                val form = EntryForm((owner as BiometricAuthenticator).context)
                form.showEditDialog(intent as Intent, viewModel as CardViewModel)
            }
            else -> throw NullPointerException()
        }
    }
}
