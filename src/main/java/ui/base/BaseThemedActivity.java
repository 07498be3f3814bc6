/*
 * Base activity that applies the theme chosen by ThemeManager before it builds its views. On each
 * resume it re-applies the theme and recreates itself when the dark-mode setting has changed.
 */
package ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import app.util.PreferenceUtil;
import app.util.ThemeManager;

import o.b.c.d;

import p.o.c.i;

public class BaseThemedActivity extends d {

  public ThemeManager themeHelper;

  @Override
  public void onCreate(Bundle bundle) {
    themeHelper = new ThemeManager();
    ThemeManager themeManager = themeHelper;
    i.c(themeManager);
    // setTheme must come before super.onCreate so that views inflated during creation use this
    // theme.
    setTheme(themeManager.getThemeResId());
    super.onCreate(bundle);
  }

  @Override
  public void onResume() {
    super.onResume();
    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
    // While the app follows the system, the stored dark_mode flag is synced to the night bit.
    // Night yes with the flag off sets it to true, and night no with the flag on sets it to false.
    // If the flag already agrees, or the night mode is undefined, the method returns without
    // recreating.
    if (companion.getBooleanPreference("system_dark_mode")) {
      Resources resources = getResources();
      i.d(resources, "resources");
      boolean darkMode = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      boolean lightMode = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
      if (darkMode && !companion.getBooleanPreference("dark_mode")) {
        companion.putPreference("dark_mode", true);
      } else if (lightMode && companion.getBooleanPreference("dark_mode")) {
        companion.putPreference("dark_mode", false);
      } else {
        return;
      }
    } else {
      // Otherwise, a false result from updateDarkMode leaves the activity as it is.
      ThemeManager themeManager = themeHelper;
      i.c(themeManager);
      if (!themeManager.updateDarkMode()) {
        return;
      }
    }

    ThemeManager themeManager = themeHelper;
    i.c(themeManager);
    setTheme(themeManager.getThemeResId());
    recreate();
  }
}
