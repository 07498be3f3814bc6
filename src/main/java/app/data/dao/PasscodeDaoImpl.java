/*
 * Supplies SQL for the passcode table: an insert of id, passcode and status, and a delete fixed to
 * passcode_id 1. PasscodeInsertCallable and PasscodeClearCallable run these through the database
 * field.
 */
package app.data.dao;

import app.model.PasswordEntry;
import o.s.e;
import o.s.j;
import o.s.o_2;
import o.u.a.f.f;

public final class PasscodeDaoImpl implements PasscodeDao {
    public final j database;
    public final e<PasswordEntry> insertAdapter;
    public final o_2 deleteAdapter;

    public PasscodeDaoImpl(final j database) {
        this.database = database;
        this.insertAdapter = new e(database) {
            @Override
            public String b() {
                // OR IGNORE skips a row that would break a uniqueness constraint and keeps the
                // stored values, so a conflicting insert leaves the existing passcode as it was.
                return "INSERT OR IGNORE INTO `passcode` (`passcode_id`,`passcode`,`passcode_status`) VALUES (?,?,?)";
            }

            @Override
            public void d(final f statement, final Object object) {
                final PasswordEntry entity = (PasswordEntry) object;
                // id is bound directly with no null branch, unlike the two string columns.
                statement.f.bindLong(1, entity.id);
                // passcode goes to the passcode column and status to passcode_status.
                if (entity.passcode == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, entity.passcode);
                }
                if (entity.status == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, entity.status);
                }
            }
        };
        this.deleteAdapter = new o_2(database) {
            @Override
            public String b() {
                // The id is written into the SQL itself, so this statement binds nothing and
                // always targets the row with passcode_id 1.
                return "DELETE from passcode where passcode_id = 1";
            }
        };
    }

}
