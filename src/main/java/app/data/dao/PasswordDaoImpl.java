/*
 * Turns Password objects into SQL writes against the passwords table. The constructor builds two
 * anonymous adapters on the given database handle. One returns an INSERT OR REPLACE over ten
 * columns and binds each Password field to its placeholder. The other returns a DELETE keyed on
 * password_id that binds only the id. The password callables in this package use both adapters and
 * the database through these public fields.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model.Password;
import o.s.d;
import o.s.e;
import o.s.j;
import o.u.a.f.f;

public final class PasswordDaoImpl implements PasswordDao {
    public final j database;
    public final e<Password> insertAdapter;
    public final d<Password> deleteAdapter;

    public PasswordDaoImpl(j __db) {
        this.database = __db;
        this.insertAdapter = new e(__db) {

            @Override
            public String b() {
                // A row that breaks a uniqueness constraint replaces the stored one rather than
                // failing. The column order here fixes the placeholder numbers in d below, so
                // moving a column means renumbering the binds.
                return "INSERT OR REPLACE INTO `passwords` (`password_id`,`password_name`,`password_pass`,`password_link`,`password_text`,`password_color`,`password_user_id`,`password_email`,`password_category`,`password_username`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f statement, Object entity) {
                final Password value = (Password) entity;
                // Each nullable field takes a null branch, so an absent value is stored as SQL
                // NULL.
                if (value.passId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.passId);
                }

                if (value.passName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, value.passName);
                }

                if (value.passPass == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, value.passPass);
                }

                if (value.passLink == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, value.passLink);
                }

                if (value.passText == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, value.passText);
                }

                // passColor is bound directly and is the only column without a null branch.
                statement.f.bindLong(6, value.passColor);

                // Slot 7 is password_user_id, filled from passExtra. PasswordQueryCallable reads
                // that column back into passExtra, so the two must change together.
                if (value.passExtra == null) {
                    statement.f.bindNull(7);
                } else {
                    statement.f.bindString(7, value.passExtra);
                }

                if (value.passEmail == null) {
                    statement.f.bindNull(8);
                } else {
                    statement.f.bindString(8, value.passEmail);
                }

                if (value.passCategory == null) {
                    statement.f.bindNull(9);
                } else {
                    statement.f.bindString(9, value.passCategory);
                }

                // Slot 10, password_username, comes from passUserName and is separate from the
                // password_user_id value in slot 7.
                if (value.passUserName == null) {
                    statement.f.bindNull(10);
                } else {
                    statement.f.bindString(10, value.passUserName);
                }
            }
        };
        this.deleteAdapter = new d(__db) {
            @Override
            public String b() {
                // Only placeholder 1 is bound, from passId, so a Password with just its id set is
                // enough. A null id compares as password_id = NULL, which matches no row.
                return "DELETE FROM `passwords` WHERE `password_id` = ?";
            }

            @Override
            public void d(f statement, Object entity) {
                Password value = (Password) entity;
                if (value.passId == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, value.passId);
                }
            }
        };
        new AtomicBoolean(false);
    }

}
