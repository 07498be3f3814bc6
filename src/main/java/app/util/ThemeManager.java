/*
 * Tracks the "dark_mode" preference and maps it to AppTheme_Dark or AppTheme. The constructor
 * reads it at once, so PreferenceUtil.sharedPreferences must be set first.
 */
package app.util;

import com.talralio.passboardapp.R;

public final class ThemeManager {
    public static boolean recreateMainOnReturn;
    public boolean isDarkMode;

    public ThemeManager(){
        updateDarkMode();
    }

    public final boolean updateDarkMode() {
        boolean changed;
        boolean value =PreferenceUtil.Companion.getBooleanPreference("dark_mode");
        // Reports only a change: a stored value going from false to true gives true, and a second
        // call then gives false.
        changed = isDarkMode != value;
        isDarkMode = value;
        return changed;
    }

    public final int getThemeResId() {
        return isDarkMode ? R.style.AppTheme_Dark : R.style.AppTheme;
    }
}
