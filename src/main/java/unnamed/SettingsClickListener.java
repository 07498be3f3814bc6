/*
 * Forwards a click to SettingsActivity.onItemClicked with the stored target, which must be a
 * SettingsActivity or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.talralio.passboardapp.ui.activity.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which click handler runs; both known kinds behave the same.
    public final int kind;
    /**
     * The activity passed to onItemClicked.
     */
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            } else {
                SettingsActivity.onItemClicked((SettingsActivity) this.target);
                return;
            }
        } else {
            SettingsActivity.onItemClicked((SettingsActivity) this.target);
            return;
        }
    }
}
