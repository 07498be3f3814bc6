// Stands in for androidx.room.EntityDeletionOrUpdateAdapter (o.s.d); written from this app's calls.
package o.s;

public abstract class d<T> extends o_2 {
    public d(j database) {
        super(database);
    }

    public abstract void d(o.u.a.f.f statement, T entity);

    public final int e(T entity) {
        o.u.a.f.f statement = a();
        try {
            d(statement, entity);
            return statement.a();
        } finally {
            c(statement);
        }
    }
}
