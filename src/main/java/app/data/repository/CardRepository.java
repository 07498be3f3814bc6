/*
 * Exposes every row of the "cards" table as LiveData, built once in the constructor through the
 * database's e_3.b over the table name.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.CardQueryCallable;
import app.model.Card;

import java.util.List;

import o.s.l_2;

import p.o.c.i;

public final class CardRepository {
    public final CardDao cardDao;

    public final LiveData<List<Card>> cards;

    public CardRepository(CardDao cardDao) {
        i.e(cardDao, "cardDao");
        this.cardDao = cardDao;
        // Live query over the "cards" table
        CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
        l_2 query = l_2.c("SELECT * from cards", 0);
        this.cards = cardDaoImpl.database.e_3.b(new String[]{"cards"}, false, new CardQueryCallable(cardDaoImpl, query));
    }
}
