/*
 * Exposes the stored cards to the UI as LiveData and writes new cards in the background. The card
 * DAO is taken from the shared passboard database once, in init, and wrapped in a repository.
 * insertCard launches in viewModelScope and runs an insert callable through Room's coroutine
 * executor inside a transaction.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.data.dao.CardDaoImpl
import app.data.dao.CardInsertCallable
import app.data.repository.CardRepository
import app.model.Card
import com.talralio.passboardapp.business.database.PassboardDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardViewModel(application: Application) : AndroidViewModel(application) {

    val repository: CardRepository
    val cards: LiveData<List<Card>>

    init {
        val cardDao = with(PassboardDatabase.Companion) { getInstance(application) }.cardDao()
        repository = CardRepository(cardDao)
        cards = repository.cards
    }

    fun insertCard(
        card: Card): Job {
        return viewModelScope.launch {
            // The cast throws ClassCastException if the repository holds any other card DAO
            // implementation.
            val cardDao = repository.cardDao as CardDaoImpl
            CoroutinesRoom.execute(cardDao.database, true, CardInsertCallable(cardDao, card))
        }
    }
}
