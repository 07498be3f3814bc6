// Stands in for the obfuscated androidx.appcompat.app.AppCompatActivity (o.b.c.d); written from this app's calls.
package o.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class d extends FragmentActivity {
    public final Back k_2 = new Back();
    private final e delegate = new e(this);

    public e y() {
        return delegate;
    }

    public a z() {
        return getSupportActionBar();
    }

    public void D(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        delegate.x(toolbar);
    }

    /**
     * Each call wraps the platform bar in a new object, unlike AppCompat's one cached bar.
     */
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    public class Back {
        public void a() {
            d.super.onBackPressed();
        }
    }
}
