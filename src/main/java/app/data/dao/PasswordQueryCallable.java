/*
 * Runs a password query and maps every result row to a Password, returning them in cursor order in
 * an ArrayList. call() gets a Cursor from b_2.c with the dao's database and the held statement. It
 * obtains each column index once by name, walks the rows, and closes the cursor in finally. The
 * statement is kept for the object's lifetime, and its g() runs from finalize rather than after
 * each call().
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.Password;
import o.j.b.e;
import o.s.l_2;
import o.s.s.b_2;

public class PasswordQueryCallable implements Callable {

    /**
     * The dao
     */
    public final PasswordDaoImpl dao;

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
    public PasswordQueryCallable(PasswordDaoImpl dao, l_2 statement) {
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

            // the columns
            int idIndex = e.u(cursor, "password_id");
            int nameIndex = e.u(cursor, "password_name");
            int passIndex = e.u(cursor, "password_pass");
            int linkIndex = e.u(cursor, "password_link");
            int textIndex = e.u(cursor, "password_text");
            int colorIndex = e.u(cursor, "password_color");
            int userIdIndex = e.u(cursor, "password_user_id");
            int emailIndex = e.u(cursor, "password_email");
            int categoryIndex = e.u(cursor, "password_category");
            int usernameIndex = e.u(cursor, "password_username");

            // the result list
            ArrayList arrayList = new ArrayList(cursor.getCount());

            // Three rows give a capacity of 3 and three Passwords. With no rows the loop never
            // runs and the empty list, not null, is returned.
            while (cursor.moveToNext()) {
                Password password = new Password();
                // getLong cannot report NULL, so isNull is checked first to keep a missing id as
                // null.
                if (cursor.isNull(idIndex)) {
                    password.passId = null;
                } else {
                    password.passId = Long.valueOf(cursor.getLong(idIndex));
                }
                password.passName = cursor.getString(nameIndex);
                password.passPass = cursor.getString(passIndex);
                password.passLink = cursor.getString(linkIndex);
                password.passText = cursor.getString(textIndex);
                password.passColor = cursor.getInt(colorIndex);
                // password_user_id is read into passExtra, matching how PasswordDaoImpl binds that
                // field to the same column.
                password.passExtra = cursor.getString(userIdIndex);
                password.passEmail = cursor.getString(emailIndex);
                password.passCategory = cursor.getString(categoryIndex);
                password.passUserName = cursor.getString(usernameIndex);
                arrayList.add(password);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even if a getter throws.
            cursor.close();
        }
    }
}
