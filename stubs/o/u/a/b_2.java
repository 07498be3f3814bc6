// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (o.u.a.b_2, a type only here); written from this app's calls.
package o.u.a;

public interface b_2 {
}
