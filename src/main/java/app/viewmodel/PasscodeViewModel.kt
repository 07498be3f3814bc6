/*
 * Opens the passcode database lazily as a process-wide instance, reads the stored passcode row
 * synchronously while the model is built, and offers insert and delete. The query blocks during
 * construction, so passcode is fixed at creation. Later inserts or deletes do not change it, and a
 * new model is needed to see them. Writes go through Room's coroutine executor in a transaction.
 * Inserts are launched in viewModelScope, while deletes suspend the caller.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.data.dao.PasscodeDaoImpl
import app.data.dao.PasscodeInsertCallable
import app.data.repository.PasscodeRepository
import app.model.PasswordEntry
import com.talralio.passboardapp.business.database.PasscodeDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasscodeViewModel(application: Application) : AndroidViewModel(application) {

    val repository: PasscodeRepository
    val passcode: PasswordEntry?

    init {
        // Create the shared passcode database on first use. The passcode is read below as the model
        // is created, which most screens do on the main thread, so main-thread queries are allowed.
        var database = PasscodeDatabase.instance
        if (database == null) {
            database = synchronized(PasscodeDatabase.Companion) {
                // This second check runs under the lock. Another thread may have built the
                // database after the unsynchronized read, and returning that instance avoids
                // building a second one.
                PasscodeDatabase.instance?.let { return@synchronized it }
                val built = Room.databaseBuilder(
                    application.applicationContext,
                    PasscodeDatabase::class.java,
                    "passcode_database"
                ).allowMainThreadQueries().build()
                // Stored in instance so later models reuse this database instead of building
                // another.
                PasscodeDatabase.instance = built
                built
            }
        }
        val passcodeDao = database.passcodeDao()
        repository = PasscodeRepository(passcodeDao)

        // Load the stored passcode row (id 1), if there is one
        val passcodeDaoImpl = repository.passcodeDao as PasscodeDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * from passcode where passcode_id = 1", 0)
        // Room throws here if this thread is inside a suspending transaction, where a blocking
        // query is not allowed.
        passcodeDaoImpl.database.assertNotSuspendingTransaction()
        var entry: PasswordEntry? = null
        val cursor = DBUtil.query(passcodeDaoImpl.database, query, false, null)
        try {
            // Each column is looked up by name, and the lookup throws if the table lacks it.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passcode_id")
            val passcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passcode")
            val statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passcode_status")
            // With no row, entry stays null, so passcode is null when none has been stored.
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(idIndex)
                val storedPasscode = cursor.getString(passcodeIndex)
                val status = cursor.getString(statusIndex)
                entry = PasswordEntry(id, storedPasscode, status)
            }
        } finally {
            // The cursor must be closed and the pooled query released even when reading a column
            // throws.
            cursor.close()
            query.release()
        }
        passcode = entry
    }

    fun insertPasscode(
        passcode: PasswordEntry): Job {
        return viewModelScope.launch {
            val passcodeDao = repository.passcodeDao as PasscodeDaoImpl
            CoroutinesRoom.execute(passcodeDao.database, true, PasscodeInsertCallable(passcodeDao, passcode))
        }
    }

    suspend fun deletePasscode() = DeletePasscodeCoroutine(this)()
}
