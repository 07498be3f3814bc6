/*
 * Builds a full backup by reading every row of the passwords and cards tables through the Room DAO
 * implementations behind the activity's view models. Both lists are serialised with Gson into one
 * JSON object of the form {"passwords":[...],"cards":[...]}, whose keys match the passwords and
 * cards fields that BackupFetchListener reads from BackupData. The object is stored as a single
 * string under the account's child of the activity's database reference. Cursor reads run on IO,
 * while JSON assembly, the write and UI feedback run on Main. UploadBackupJob wraps the function
 * as a suspend lambda taking a CoroutineScope.
 */
package app.drive.backup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.data.dao.CardDaoImpl
import app.data.dao.PasswordDaoImpl
import app.model.Card
import app.model.Password
import app.ui.overscroll.showSnackBar
import app.viewmodel.CardViewModel
import app.viewmodel.PasswordViewModel
import com.google.gson.Gson
import com.talralio.passboardapp.R
import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The builder is only appended to, so anything it already holds ends up ahead of the backup in the
 * stored string.
 */
suspend fun uploadBackupJob(activity: GoogleDriveBackRestoreActivity, json: StringBuilder, gson: Gson) {
    // Both lists are replaced inside the IO block and read afterwards on Main.
    var passwords: MutableList<Password> =  mutableListOf()
    var cards: MutableList<Card> =  mutableListOf()

    withContext(Dispatchers.IO) {
        // Reads every stored password row
        val passwordDao = (activity.passwordViewModel as PasswordViewModel).repository.passwordDao as PasswordDaoImpl
        // Zero bind arguments, since the query has no placeholders. The query object is released
        // in the finally block below.
        val passwordQuery = RoomSQLiteQuery.acquire("SELECT * from passwords", 0)
        // Room's check that this blocking query is not issued from inside a suspending
        // transaction.
        passwordDao.database.assertNotSuspendingTransaction()
        // false asks Room not to copy the cursor, and null passes no cancellation signal. The
        // cursor stays open until the finally block closes it.
        val passwordCursor = DBUtil.query(passwordDao.database, passwordQuery, false, null)
        passwords = try {
            // Each lookup throws if the column is absent, so a schema mismatch aborts the read;
            // the finally block still closes the cursor and releases the query.
            val idIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_id")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_name")
            val passIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_pass")
            val linkIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_link")
            val textIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_text")
            val colorIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_color")
            val userIdIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_user_id")
            val emailIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_email")
            val categoryIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_category")
            val usernameIndex = CursorUtil.getColumnIndexOrThrow(passwordCursor, "password_username")
            // Capacity is set to the row count so the list never grows while being filled.
            val list = ArrayList<Password>(passwordCursor.count)
            while (passwordCursor.moveToNext()) {
                val item = Password()
                // A NULL id is kept as null rather than the 0 that getLong would give.
                item.passId = if (passwordCursor.isNull(idIndex)) null else passwordCursor.getLong(idIndex)
                item.passName = passwordCursor.getString(nameIndex)
                item.passPass = passwordCursor.getString(passIndex)
                item.passLink = passwordCursor.getString(linkIndex)
                item.passText = passwordCursor.getString(textIndex)
                item.passColor = passwordCursor.getInt(colorIndex)
                item.passExtra = passwordCursor.getString(userIdIndex)
                item.passEmail = passwordCursor.getString(emailIndex)
                item.passCategory = passwordCursor.getString(categoryIndex)
                item.passUserName = passwordCursor.getString(usernameIndex)
                list.add(item)
            }
            list
        } finally {
            passwordCursor.close()
            passwordQuery.release()
        }

        // Reads every stored card row
        val cardDao = (activity.cardViewModel as CardViewModel).repository.cardDao as CardDaoImpl
        val cardQuery = RoomSQLiteQuery.acquire("SELECT * from cards", 0)
        cardDao.database.assertNotSuspendingTransaction()
        val cardCursor = DBUtil.query(cardDao.database, cardQuery, false, null)
        cards = try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_id")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_name")
            val securityCodeIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_security_code")
            val expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_expiration_date")
            val colorIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_color")
            val userIdIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_user_id")
            val bankNameIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_bank_name")
            val textIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_text")
            val categoryIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_category")
            val numberIndex = CursorUtil.getColumnIndexOrThrow(cardCursor, "card_number")
            val list = ArrayList<Card>(cardCursor.count)
            while (cardCursor.moveToNext()) {
                val item = Card()
                // A NULL card id likewise stays null.
                item.cardId = if (cardCursor.isNull(idIndex)) null else cardCursor.getLong(idIndex)
                item.cardName = cardCursor.getString(nameIndex)
                item.cardSecurityCode = cardCursor.getString(securityCodeIndex)
                item.cardExpirationDate = cardCursor.getString(expirationDateIndex)
                item.cardColor = cardCursor.getInt(colorIndex)
                item.cardBankCode = cardCursor.getString(userIdIndex)
                item.cardBankName = cardCursor.getString(bankNameIndex)
                item.cardText = cardCursor.getString(textIndex)
                item.cardCategory = cardCursor.getString(categoryIndex)
                item.cardNumber = cardCursor.getString(numberIndex)
                list.add(item)
            }
            list
        } finally {
            cardCursor.close()
            cardQuery.release()
        }
    }

    // Switches to Main because the dialog and views of the activity are touched below.
    withContext(Dispatchers.Main) {
        // Each list becomes a JSON array. For example, one password and no cards yield
        // {"passwords":[{...}],"cards":[]}.
        json.append("{\"passwords\":${gson.toJson(passwords)},")
        json.append("\"cards\":${gson.toJson(cards)}}")

        with(activity) {
            // The whole JSON is written as one string value under accountId. The returned task is
            // not awaited, so the success snackbar appears without waiting for the write to
            // complete.
            dbReference.child(accountId).setValue(json.toString())
            loadingDialog?.dismiss()
            findViewById<ConstraintLayout>(R.id.cl_google_drive_backup_restore).showSnackBar(getString(
                R.string.data_backup_successful))
        }
    }

}

// The launch helper runs this as its suspend block
class UploadBackupJob(private val activity: GoogleDriveBackRestoreActivity, private val json: StringBuilder, private val gson: Gson) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the work runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadBackupJob(activity, json, gson)
}
