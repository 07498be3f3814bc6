// Stands in for the obfuscated androidx.appcompat.app.ActionBar (o.b.c.a); written from this app's calls.
package o.b.c;

public abstract class a {
    private final android.app.ActionBar bar;

    protected a(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
