/*
 * Wraps one process-wide SharedPreferences, which must be assigned to the static field before any
 * Companion method runs. Reads fall back to false, and writes choose a typed put by the value's
 * runtime class.
 */
package app.util;

import android.content.SharedPreferences;

import p.o.c.i;

public final class PreferenceUtil {

    public static final Companion Companion = new Companion(null);

    public static SharedPreferences sharedPreferences;
    public static final class Companion {
        public Companion(p.o.c.f marker) {
        }
        public final SharedPreferences getSharedPreferences() {
            SharedPreferences sharedPreferences = PreferenceUtil.sharedPreferences;
            if (sharedPreferences != null) {
                return sharedPreferences;
            }
            i.k("sharedPreferences");
            // Even if i.k returns, throw null still raises a NullPointerException, so callers
            // never receive a null instance.
            throw null;
        }

        public final boolean getBooleanPreference(String preferenceName) {
            i.e(preferenceName, "preferenceName");
            return getSharedPreferences().getBoolean(preferenceName, false);
        }

        public final void putPreference(String preferenceName, Object preferenceValue) {
            i.e(preferenceName, "preferenceName");
            i.e(preferenceValue, "preferenceValue");
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            if (preferenceValue instanceof Boolean) {
                editor.putBoolean(preferenceName, ((Boolean) preferenceValue).booleanValue());
            } else if (preferenceValue instanceof String) {
                editor.putString(preferenceName, (String) preferenceValue);
            } else if (preferenceValue instanceof Integer) {
                editor.putInt(preferenceName, ((Number) preferenceValue).intValue());
            }
            // A value that is not a Boolean, String or Integer puts nothing, yet apply still runs;
            // apply updates memory at once and writes to disk in the background.
            editor.apply();
        }
    }
}
