package app.drive.backup

import androidx.lifecycle.viewModelScope
import com.talralio.passboardapp.ui.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasscodeDialogJob(private val dialog: SettingsActivity.PasscodeCallback) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val viewModel = getPasscodeViewModel(dialog.settingsActivity)
            // The delete is launched in the view model's own scope, so run() returns without
            // waiting for it, and the IO dispatcher does not apply to it.
            viewModel.viewModelScope.launch {
                viewModel.deletePasscode()
            }
        }
    }
}
