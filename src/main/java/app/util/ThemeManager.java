package app.util;

import com.talralio.passboardapp.R;

public final class ThemeManager {
    public static boolean isDarkModeStored;
    public boolean isDarkMode;

    /**
     * Preferences are read during construction, so PreferenceUtil.sharedPreferences must already
     * be set.
     */
    public ThemeManager(){
        updateDarkMode();
    }

    /**
     * Returns true only when the stored dark_mode differs from the cached value, and a missing key
     * counts as false.
     */
    public final boolean updateDarkMode() {
        boolean changed;
        String key ="dark_mode";
        boolean value =PreferenceUtil.Companion.getBooleanPreference(key);
        changed = isDarkMode != value;
        isDarkMode = value;
        return changed;
    }

    public final int getThemeResId() {
        return isDarkMode ? R.style.AppTheme_Dark : R.style.AppTheme;
    }
}
