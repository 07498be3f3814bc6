package app.drive.backup

import app.model.PasswordEntry
import app.ui.overscroll.encrypt
import com.talralio.passboardapp.ui.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasscodeSaveJob(private val callback: SettingsActivity.PasscodeCallback, private val passcode: CharSequence) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Encryption runs on the IO dispatcher. Only the encrypted text is put in the entry, not
            // the passcode text.
            val encryptedPasscode = passcode.toString().encrypt()
            // The id is always 1, so every save builds an entry with the same id.
            val entry = PasswordEntry(1, encryptedPasscode, "set")
            val viewModel = getPasscodeViewModel(callback.settingsActivity)
            viewModel.insertPasscode(entry)
            // The Settings screen's own passcode checks (the Backup dialog) compare with the new one from now on.
            callback.settingsActivity.passcode = entry
        }
    }
}
