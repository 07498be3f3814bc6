// Stands in for the obfuscated androidx.appcompat.app.AppCompatDelegate (o.b.c.e, reached by y()); written from this app's calls.
package o.b.c;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class e {
    private final Activity activity;

    e(Activity activity) {
        this.activity = activity;
    }

    public void x(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    ActionBar getSupportActionBar() {
        android.app.ActionBar bar = activity.getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
