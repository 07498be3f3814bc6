/*
 * Forwards a click on one of five settings options to SettingsActivity.onOptionClicked, passing
 * the stored target, which must be a SettingsActivity, together with the option number taken from
 * kind.
 */
package unnamed;

import android.view.View;

import com.talralio.passboardapp.ui.activity.SettingsActivity;

public final class SettingsOptionClickListener implements View.OnClickListener {
    // Selects which option (kind + 1) is passed on.
    public final int kind;
    /**
     * The activity that receives the option click.
     */
    public final Object target;

    public SettingsOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsActivity.onOptionClicked((SettingsActivity) this.target, 1);
                return;
            case 1:
                SettingsActivity.onOptionClicked((SettingsActivity) this.target, 2);
                return;
            case 2:
                SettingsActivity.onOptionClicked((SettingsActivity) this.target, 3);
                return;
            case 3:
                SettingsActivity.onOptionClicked((SettingsActivity) this.target, 4);
                return;
            case 4:
                // For example, kind 4 passes option 5, the highest one.
                SettingsActivity.onOptionClicked((SettingsActivity) this.target, 5);
                return;
            default:
                // A kind outside 0 to 4 throws a NullPointerException, so no option number is
                // passed.
                throw null;
        }
    }
}
