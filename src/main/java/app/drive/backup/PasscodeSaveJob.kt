package app.drive.backup

import app.model.PasswordEntry
import app.ui.overscroll.encrypt
import com.talralio.passboardapp.ui.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasscodeSaveJob(private val dialog: SettingsActivity.PasscodeCallback, private val passcode: CharSequence) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Hashing runs on the IO dispatcher. Only the hash is put in the entry, not the
            // passcode text.
            val hashedPasscode = passcode.toString().encrypt()
            // The id is always 1, so every save builds an entry with the same id.
            val entry = PasswordEntry(1, hashedPasscode, "set")
            val viewModel = getPasscodeViewModel(dialog.settingsActivity)
            viewModel.insertPasscode(entry)
            // The Settings screen's own passcode checks (the Backup dialog) compare with the new one from now on.
            dialog.settingsActivity.passcode = entry
        }
    }
}
