/*
 * Restores a stored backup from the Firebase Realtime Database. The listener receives the JSON
 * string and parses it with the activity's Gson into BackupData. It then inserts every password
 * and every card through the activity's view models. When the inserts finish, it dismisses the
 * loading dialog and shows a snackbar. The success path and onCancelled both end by dismissing the
 * dialog and showing a message on the same layout.
 */
package app.drive.backup

import androidx.constraintlayout.widget.ConstraintLayout
import ui.base.BackupData
import app.ui.overscroll.showSnackBar
import app.viewmodel.CardViewModel
import app.viewmodel.PasswordViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.talralio.passboardapp.R
import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupFetchListener(private val activity: GoogleDriveBackRestoreActivity) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // With no backup stored for the account the snapshot holds no value: reported as a fetch error.
        val data = dataSnapshot.value as String? ?: return onCancelled(DatabaseError.fromException(IllegalStateException("No backup stored")))
        // Parsing happens before any coroutine starts, so a malformed string throws from Gson here
        // instead of reaching onCancelled.
        val backup = activity.gson.fromJson(data, BackupData::class.java)
        // The coroutine starts on Main and suspends on each IO block in turn. Passwords are
        // therefore inserted before cards, and the dialog and snackbar steps run on the UI thread
        // only after both loops finish.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                (activity.passwordViewModel as PasswordViewModel).let { passwordViewModel ->
                    backup.passwords.forEach {
                        passwordViewModel.insertPassword(it)
                    }
                }
            }
            withContext(Dispatchers.IO) {
                (activity.cardViewModel as CardViewModel).let { cardViewModel ->
                    backup.cards.forEach {
                        cardViewModel.insertCard(it)
                    }
                }
            }
            activity.loadingDialog?.dismiss()
            activity.findViewById<ConstraintLayout>(R.id.cl_google_drive_backup_restore).showSnackBar(activity.getString(
                R.string.backup_restore_successful))
        }
    }

    /**
     * Also reached directly from onDataChange when the snapshot holds no value.
     */
    override fun onCancelled(error: DatabaseError) {
        activity.loadingDialog?.dismiss()
        activity.findViewById<ConstraintLayout>(R.id.cl_google_drive_backup_restore).showSnackBar(activity.getString(
            R.string.error_fetching_backup))
    }


}
