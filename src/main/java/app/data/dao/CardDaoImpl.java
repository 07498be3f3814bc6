/*
 * Turns Card objects into SQL writes against the cards table. The constructor builds two anonymous
 * adapters on the one database handle it is given. The first returns an INSERT OR REPLACE over all
 * ten columns and binds each Card field to its placeholder. The second returns a DELETE keyed on
 * card_id and binds only the id. The card callables in this package reach both adapters and the
 * database through these public fields.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model.Card;
import o.s.d;
import o.s.e;
import o.s.j;
import o.u.a.f.f;

public final class CardDaoImpl implements CardDao {
    public final j database;
    public final e<Card> insertAdapter;
    public final d<Card> deleteAdapter;

    public CardDaoImpl(j __db) {
        this.database = __db;
        this.insertAdapter = new e(__db) {

            @Override
            public String b() {
                // A row that breaks a uniqueness constraint replaces the stored one instead of
                // failing. The column order here fixes the placeholder numbers used in d below, so
                // adding or moving a column means renumbering every bind.
                return "INSERT OR REPLACE INTO `cards` (`card_id`,`card_name`,`card_security_code`,`card_expiration_date`,`card_color`,`card_user_id`,`card_bank_name`,`card_text`,`card_category`,`card_number`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f statement, Object entity) {
                final Card value = (Card) entity;
                // Each nullable field takes a null branch, so an absent value is written as SQL
                // NULL rather than being passed to a string or long bind.
                if (value.cardId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.cardId);
                }

                if (value.cardName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, value.cardName);
                }

                if (value.cardSecurityCode == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, value.cardSecurityCode);
                }

                if (value.cardExpirationDate == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, value.cardExpirationDate);
                }

                // cardColor is bound directly with no null branch, unlike every other column.
                statement.f.bindLong(5, value.cardColor);

                // Slot 6 is card_user_id, filled from cardBankCode. CardQueryCallable reads that
                // column back into cardBankCode, so the two must change together.
                if (value.cardBankCode == null) {
                    statement.f.bindNull(6);
                } else {
                    statement.f.bindString(6, value.cardBankCode);
                }

                if (value.cardBankName == null) {
                    statement.f.bindNull(7);
                } else {
                    statement.f.bindString(7, value.cardBankName);
                }

                if (value.cardText == null) {
                    statement.f.bindNull(8);
                } else {
                    statement.f.bindString(8, value.cardText);
                }

                if (value.cardCategory == null) {
                    statement.f.bindNull(9);
                } else {
                    statement.f.bindString(9, value.cardCategory);
                }

                if (value.cardNumber == null) {
                    statement.f.bindNull(10);
                } else {
                    statement.f.bindString(10, value.cardNumber);
                }
            }
        };
        this.deleteAdapter = new d(__db) {
            @Override
            public String b() {
                // Only placeholder 1 is bound, from cardId, so a Card with just its id set is
                // enough. A null id gives card_id = NULL, which in SQL matches no row.
                return "DELETE FROM `cards` WHERE `card_id` = ?";
            }

            @Override
            public void d(f statement, Object entity) {
                Card value = (Card) entity;
                if (value.cardId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.cardId);
                }
            }
        };
        new AtomicBoolean(false);
    }

}
