/*
 * Routes a click on a LightDarkChooserActivity to one of four actions picked by kind: apply the
 * light theme, apply the dark theme, toggle whether the theme follows the system night mode, or
 * open MainActivity and close the chooser. Every kind casts target to LightDarkChooserActivity, so
 * another type fails with ClassCastException. The toggle keeps the "system_dark_mode" preference
 * in line with the switch whose id is system_default_switch.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.talralio.passboardapp.R;
import com.talralio.passboardapp.ui.activity.LightDarkChooserActivity;
import com.talralio.passboardapp.ui.activity.MainActivity;

import app.util.PreferenceUtil;

public final class LightDarkClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * The activity that every handler acts on; it must be a LightDarkChooserActivity.
     */
    public final Object target;

    public LightDarkClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LightDarkChooserActivity.applyLightTheme((LightDarkChooserActivity) this.target);
                return;
            case 1:
                LightDarkChooserActivity.applyDarkTheme((LightDarkChooserActivity) this.target);
                return;
            case 2:
                // Toggle following the system's dark mode and store the new state.
                if (!PreferenceUtil.sharedPreferences.getBoolean("system_dark_mode", false)) {
                    // Turning the toggle on also applies the theme that matches the current system
                    // setting right away.
                    SwitchCompat systemDefaultSwitch = (SwitchCompat) ((LightDarkChooserActivity) this.target).findCachedView(R.id.system_default_switch);
                    systemDefaultSwitch.setChecked(true);
                    Resources resources = ((LightDarkChooserActivity) this.target).getResources();
                    // Masking uiMode keeps only the night bits. Any value other than night on or
                    // off leaves the theme as it is.
                    int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    if (nightMode != Configuration.UI_MODE_NIGHT_NO) {
                        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                            LightDarkChooserActivity.applyDarkTheme((LightDarkChooserActivity) this.target);
                        }
                    } else {
                        LightDarkChooserActivity.applyLightTheme((LightDarkChooserActivity) this.target);
                    }
                } else {
                    SwitchCompat systemDefaultSwitch = (SwitchCompat) ((LightDarkChooserActivity) this.target).findCachedView(R.id.system_default_switch);
                    systemDefaultSwitch.setChecked(false);
                }
                // The switch is read back after both branches, so the saved flag is the opposite
                // of the flag read at the start; for example, a stored false checks the switch and
                // then saves true.
                CompoundButton button = (SwitchCompat) ((LightDarkChooserActivity) this.target).findCachedView(R.id.system_default_switch);
                boolean checked = button.isChecked();
                SharedPreferences.Editor editor = PreferenceUtil.sharedPreferences.edit();
                editor.putBoolean("system_dark_mode", checked);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so the next click already sees the new value.
                editor.apply();
                return;
            case 3:
                LightDarkChooserActivity lightDarkChooserActivity = (LightDarkChooserActivity) this.target;
                Intent intent = new Intent(lightDarkChooserActivity.getApplicationContext(), MainActivity.class);
                // Passes the chooser's selectedAction on to MainActivity under the "action" key.
                intent.putExtra("action", lightDarkChooserActivity.selectedAction);
                lightDarkChooserActivity.startActivity(intent);
                // Set straight after startActivity so the fade animations replace the default
                // transition.
                lightDarkChooserActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Closing the chooser keeps the back button from returning to it.
                lightDarkChooserActivity.finish();
                return;
            default:
                // Any kind outside 0 to 3 throws a NullPointerException.
                throw null;
        }
    }
}
