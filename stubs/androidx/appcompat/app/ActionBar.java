// Stands in for androidx.appcompat.app.ActionBar (the real name of o.b.c.a); written from this app's calls.
package androidx.appcompat.app;

public class ActionBar extends o.b.c.a {
    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        m(showHomeAsUp);
    }
}
