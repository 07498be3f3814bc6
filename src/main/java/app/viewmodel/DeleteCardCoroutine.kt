/*
 * Deletes one card as a suspend lambda that can be passed to launch, running a delete callable in
 * a Room transaction on the view model's DAO.
 */
package app.viewmodel

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import app.data.dao.CardDaoImpl
import app.data.dao.CardDeleteCallable
import app.model.Card

class DeleteCardCoroutine(private val viewModel: CardViewModel, private val card: Card) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cardDao = viewModel.repository.cardDao as CardDaoImpl
        CoroutinesRoom.execute(cardDao.database, true, CardDeleteCallable(cardDao, card))
    }
}
