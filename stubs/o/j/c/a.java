// Stands in for the obfuscated androidx.core.content.ContextCompat (o.j.c.a, its lock field a); written from this app's calls.
package o.j.c;

public class a {
    public static final Object a = new Object();
}
