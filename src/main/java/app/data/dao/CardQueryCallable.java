/*
 * Runs a card query and maps every result row to a Card, returning them in cursor order in an
 * ArrayList. call() gets a Cursor from b_2.c using the dao's database and the held statement. It
 * obtains each column index once from its name, walks the rows, and closes the cursor in finally.
 * The statement is kept for the object's lifetime, and its g() runs from finalize, not from
 * call().
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.Card;
import o.j.b.e;
import o.s.l_2;
import o.s.s.b_2;

public class CardQueryCallable implements Callable {

    /**
     * The dao
     */
    public final CardDaoImpl dao;

    /**
     * The statement we use to query the database
     */
    public final l_2 statement;

    /**
     * Construct callable so we can pass the query.
     *
     * @param dao       the dao
     * @param statement the statement for the query
     */
    public CardQueryCallable(CardDaoImpl dao, l_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }


    /**
     * Called when the callable is garbage collected.
     */
    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public Object call() {
        Cursor cursor = b_2.c(this.dao.database, this.statement, false, null);
        try {
            // The indices are obtained once before the loop and reused for every row.
            int idIndex = e.u(cursor, "card_id");
            int nameIndex = e.u(cursor, "card_name");
            int securityCodeIndex = e.u(cursor, "card_security_code");
            int expirationIndex = e.u(cursor, "card_expiration_date");
            int colorIndex = e.u(cursor, "card_color");
            int userIdIndex = e.u(cursor, "card_user_id");
            int bankNameIndex = e.u(cursor, "card_bank_name");
            int textIndex = e.u(cursor, "card_text");
            int categoryIndex = e.u(cursor, "card_category");
            int numberIndex = e.u(cursor, "card_number");
            // The capacity comes from getCount(): three rows give capacity 3 and three Cards. With
            // no rows the loop is skipped and an empty list, not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Card card = new Card();
                // getLong cannot report NULL, so isNull is checked first to keep a missing id as
                // null instead of a number.
                if (cursor.isNull(idIndex)) {
                    card.cardId = null;
                } else {
                    card.cardId = Long.valueOf(cursor.getLong(idIndex));
                }
                card.cardName = cursor.getString(nameIndex);
                card.cardSecurityCode = cursor.getString(securityCodeIndex);
                card.cardExpirationDate = cursor.getString(expirationIndex);
                card.cardColor = cursor.getInt(colorIndex);
                // card_user_id is read into cardBankCode, matching how CardDaoImpl binds that
                // field to the same column.
                card.cardBankCode = cursor.getString(userIdIndex);
                card.cardBankName = cursor.getString(bankNameIndex);
                card.cardText = cursor.getString(textIndex);
                card.cardCategory = cursor.getString(categoryIndex);
                card.cardNumber = cursor.getString(numberIndex);
                arrayList.add(card);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a getter throws partway through the
            // loop.
            cursor.close();
        }
    }
}
