package app.data.dao;

import java.util.concurrent.Callable;

import app.model.Password;
import p.k;

public class PasswordDeleteCallable implements Callable {

    /**
     * The dao
     */
    public final PasswordDaoImpl dao;

    /**
     * The password
     */
    public final Password password;

    /**
     * Construct callable so we can pass the password.
     *
     * @param dao      the dao
     * @param password the password we are deleting
     */
    public PasswordDeleteCallable(PasswordDaoImpl dao, Password password) {
        this.dao = dao;
        this.password = password;
    }

    /**
     * g() runs in finally whether or not the delete throws; l() is reached only when the delete
     * succeeded, and k.a is then returned.
     */
    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.deleteAdapter.e(this.password);
            this.dao.database.l();
            return k.a;
        } finally {
            this.dao.database.g();
        }
    }
}
