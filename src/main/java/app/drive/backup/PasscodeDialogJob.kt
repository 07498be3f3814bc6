package app.drive.backup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.viewmodel.PasscodeViewModel
import com.talralio.passboardapp.ui.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasscodeDialogJob(private val callback: SettingsActivity.PasscodeCallback) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val viewModel = getPasscodeViewModel(callback.settingsActivity)
            // The delete runs in the view model's own scope; run() waits for it, so the save that
            // follows is not ignored.
            viewModel.viewModelScope.launch {
                viewModel.deletePasscode()
            }.join()
        }
    }
}

fun getPasscodeViewModel(activity: SettingsActivity) = ViewModelProvider(activity).get(PasscodeViewModel::class.java)
