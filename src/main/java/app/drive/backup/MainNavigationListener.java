/*
 * Callbacks for MainActivity: f opens SettingsActivity for a result with request code 101, and i
 * calls through the activity's interstitial ad object.
 */
package app.drive.backup;

import android.content.Intent;

import com.talralio.passboardapp.ui.activity.MainActivity;
import com.talralio.passboardapp.ui.activity.SettingsActivity;

public final class MainNavigationListener extends b.f.b.a.a.c {
    public final MainActivity activity;

    @Override // b.f.b.a.a.c
    public void i() {
        MainActivity.getInterstitialAd(this.activity).a_4.c.f();
    }

    @Override // b.f.b.a.a.c
    public void f() {
        MainActivity mainActivity = this.activity;
        // The application context builds the Intent, but the activity itself starts it, so that
        // activity's onActivityResult receives request code 101.
        mainActivity.startActivityForResult(new Intent(mainActivity.getApplicationContext(), SettingsActivity.class), 101);
    }

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
