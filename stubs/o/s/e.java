// Stands in for androidx.room.EntityInsertionAdapter (o.s.e); written from this app's calls.
package o.s;

public abstract class e<T> extends o_2 {
    public e(j database) {
        super(database);
    }

    public abstract void d(o.u.a.f.f statement, T entity);

    public final void e(T entity) {
        o.u.a.f.f statement = a();
        try {
            d(statement, entity);
            statement.f.executeInsert();
        } finally {
            c(statement);
        }
    }
}
