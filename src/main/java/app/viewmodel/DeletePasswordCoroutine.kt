package app.viewmodel

import androidx.room.CoroutinesRoom
import app.data.dao.PasswordDaoImpl
import app.data.dao.PasswordDeleteCallable
import app.model.Password

class DeletePasswordCoroutine(private val viewModel: PasswordViewModel, private val password: Password) {
    suspend operator fun invoke() {
        val passwordDao = viewModel.repository.passwordDao as PasswordDaoImpl
        // Runs the delete in a Room transaction; the calling coroutine suspends until it finishes.
        CoroutinesRoom.execute(passwordDao.db, true, PasswordDeleteCallable(passwordDao, password))
    }
}
