package app.data.dao;

import java.util.concurrent.Callable;

import o.s.o_2;
import o.u.a.f.f;
import p.k;

public class PasscodeClearCallable implements Callable {

    /**
     * The dao
     */
    public final PasscodeDaoImpl dao;

    /**
     * Construct callable so we can clear the passcode.
     *
     * @param dao the dao
     */
    public PasscodeClearCallable(PasscodeDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {

        // a statement
        f statement = this.dao.deleteAdapter.a();

        // start the transaction
        this.dao.database.c();
        k result;
        try {
            statement.a();
            this.dao.database.l();
            result = k.a;
        } catch (Throwable throwable) {
            this.dao.database.g();
            this.dao.deleteAdapter.c(statement);
            throw throwable;
        }
        // The success path also calls g(), so every path pairs the earlier c() with g().
        this.dao.database.g();

        // free the shared statement again if it is the one we used
        o_2 deleteAdapter = this.dao.deleteAdapter;
        if (statement == deleteAdapter.c) {
            deleteAdapter.a.set(false);
        }
        return result;
    }
}
