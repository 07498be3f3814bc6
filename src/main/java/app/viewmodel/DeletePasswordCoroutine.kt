/*
 * Deletes one password. It has the shape of a suspend (CoroutineScope) lambda, so it can be passed
 * straight to launch, and it runs a delete callable in a Room transaction on the repository's DAO.
 */
package app.viewmodel

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import app.data.dao.PasswordDaoImpl
import app.data.dao.PasswordDeleteCallable
import app.model.Password

class DeletePasswordCoroutine(private val viewModel: PasswordViewModel, private val password: Password) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val passwordDao = viewModel.repository.passwordDao as PasswordDaoImpl
        CoroutinesRoom.execute(passwordDao.database, true, PasswordDeleteCallable(passwordDao, password))
    }
}
