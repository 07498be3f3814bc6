/*
 * Clears the stored passcode; invoking it suspends the caller until Room finishes the clear
 * callable inside a transaction.
 */
package app.viewmodel

import androidx.room.CoroutinesRoom
import app.data.dao.PasscodeClearCallable
import app.data.dao.PasscodeDaoImpl

class DeletePasscodeCoroutine(private val viewModel: PasscodeViewModel) {
    suspend operator fun invoke() {
        val passcodeDao = viewModel.repository.passcodeDao as PasscodeDaoImpl
        CoroutinesRoom.execute(passcodeDao.database, true, PasscodeClearCallable(passcodeDao))
    }
}
