/*
 * Exposes the stored passwords as LiveData and inserts new ones in the background. The password
 * DAO from the shared passboard database is wrapped in a repository during init. insertPassword
 * launches in viewModelScope, so a write that has not finished may be cancelled when the model is
 * cleared. The insert callable runs in a Room transaction.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.data.dao.PasswordDaoImpl
import app.data.dao.PasswordInsertCallable
import app.data.repository.PasswordRepository
import app.model.Password
import com.talralio.passboardapp.business.database.PassboardDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordViewModel(application: Application) : AndroidViewModel(application) {

    val repository: PasswordRepository
    val passwords: LiveData<List<Password>>

    init {
        val passwordDao = with(PassboardDatabase.Companion) { getInstance(application) }.passwordDao()
        repository = PasswordRepository(passwordDao)
        passwords = repository.passwords
    }

    fun insertPassword(
        password: Password): Job {
        return viewModelScope.launch {
            val passwordDao = repository.passwordDao as PasswordDaoImpl
            CoroutinesRoom.execute(passwordDao.database, true, PasswordInsertCallable(passwordDao, password))
        }
    }
}
