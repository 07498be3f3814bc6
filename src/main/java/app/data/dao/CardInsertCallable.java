package app.data.dao;

import java.util.concurrent.Callable;

import app.model.Card;
import p.k;

public class CardInsertCallable implements Callable {

    /**
     * The dao
     */
    public final CardDaoImpl dao;

    /**
     * The card
     */
    public final Card card;

    /**
     * Construct callable so we can pass the card.
     *
     * @param dao  the dao
     * @param card the card we are inserting
     */
    public CardInsertCallable(CardDaoImpl dao, Card card) {
        this.dao = dao;
        this.card = card;
    }

    /**
     * g() runs in finally whether or not the insert throws; l() is reached only when the insert
     * succeeded, and k.a is then returned.
     */
    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.e(this.card);
            this.dao.database.l();
            return k.a;
        } finally {
            this.dao.database.g();
        }
    }
}
