package app.data.dao;

import java.util.concurrent.Callable;

import app.model.PasswordEntry;
import p.k;

public class PasscodeInsertCallable implements Callable {

    /**
     * The dao
     */
    public final PasscodeDaoImpl dao;

    /**
     * The passcode
     */
    public final PasswordEntry passcode;

    /**
     * Construct callable so we can pass the passcode.
     *
     * @param dao      the dao
     * @param passcode the passcode we are inserting
     */
    public PasscodeInsertCallable(PasscodeDaoImpl dao, PasswordEntry passcode) {
        this.dao = dao;
        this.passcode = passcode;
    }

    /**
     * g() runs in finally on both paths. With OR IGNORE, a conflicting insert changes nothing yet
     * still returns k.a.
     */
    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertAdapter.e(this.passcode);
            this.dao.database.l();
            return k.a;
        } finally {
            this.dao.database.g();
        }
    }
}
