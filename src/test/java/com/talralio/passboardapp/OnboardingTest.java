/*
 * Robolectric tests of first launch, passcode registration, the light/dark theme chooser and
 * MainActivity's return from settings, each starting from freshApp(). Screens are chained the way
 * the system would chain them: next() takes the intent an activity last started, checks its target
 * class and builds that activity from it. A test can therefore walk from MainActivity to
 * registration, then to the chooser and back to MainActivity. The chooser's restarts after each
 * theme pick are followed the same way. Preferences are read straight from
 * PreferenceUtil.sharedPreferences.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talralio.passboardapp.ui.activity.LightDarkChooserActivity;
import com.talralio.passboardapp.ui.activity.MainActivity;
import com.talralio.passboardapp.ui.activity.PasscodeRegistrationActivity;
import com.talralio.passboardapp.ui.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.PreferenceUtil;
import app.util.ThemeManager;

import static com.talralio.passboardapp.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, passcode onboarding, theme choice. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Before
    public void setUp() {
        freshApp();
    }

    private static boolean pref(String key) {
        // A key that was never written reads as false.
        return PreferenceUtil.sharedPreferences.getBoolean(key, false);
    }

    /** The screen the activity started last, built and shown as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the following start. If nothing was started, the null intent fails on getComponent().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from that same intent, so extras such as the chooser's action
        // carry over, and setup() takes it through create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static LightDarkChooserActivity chooser(int action) {
        // Opens the chooser directly with the given action extra, without going through
        // registration.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightDarkChooserActivity.class).putExtra("action", action);
        LightDarkChooserActivity activity = Robolectric.buildActivity(LightDarkChooserActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static int primaryDark(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the final colour the current theme
        // gives colorPrimaryDark; the tests compare it per theme.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true);
        return value.data;
    }

    @Test
    public void firstRunSendsUserToOnboarding() {
        // The runner must be using the app's own Application class, Passboard.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Passboard);
        MainActivity main = start(MainActivity.class);
        // With nothing stored, MainActivity finishes at once, and the next screen started must be
        // registration.
        assertTrue(main.isFinishing());
        next(main, PasscodeRegistrationActivity.class);
    }

    @Test
    public void registrationRejectsEmptyAndMismatchedPasscodes() {
        PasscodeRegistrationActivity reg = start(PasscodeRegistrationActivity.class);
        View done = reg.findViewById(R.id.done_button);
        // Errors come one field at a time: an empty passcode is reported on its layout first, then
        // an empty confirmation on its own layout.
        click(done);
        assertEquals("Passcode field is empty", error(reg, R.id.til_passcode));
        type(reg, R.id.passcode_edit_text, "2468");
        click(done);
        assertEquals("Confirm passcode field is empty", error(reg, R.id.til_confirm_passcode));
        // A mismatch is flagged as soon as the confirmation is typed, before done is clicked.
        type(reg, R.id.confirm_passcode_edit_text, "2469");
        assertEquals("Passcodes do not match", error(reg, R.id.til_confirm_passcode));
        // Clicking done with the mismatch only shows a toast: no screen starts and onboarding
        // stays incomplete.
        click(done);
        assertEquals("Passcodes do not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertFalse(pref("onboarding_completed"));
        // Typing the matching value clears the error without another click.
        type(reg, R.id.confirm_passcode_edit_text, "2468");
        assertNull(error(reg, R.id.til_confirm_passcode));
    }

    @Test
    public void matchingPasscodeIsStoredEncryptedThenThemeChooserThenMain() {
        PasscodeRegistrationActivity reg = start(PasscodeRegistrationActivity.class);
        type(reg, R.id.passcode_edit_text, "2468");
        type(reg, R.id.confirm_passcode_edit_text, "2468");
        click(reg.findViewById(R.id.done_button));
        // onboarding_completed is already set by the click, before the chooser is followed.
        assertTrue(pref("onboarding_completed"));
        LightDarkChooserActivity chooser = next(reg, LightDarkChooserActivity.class);
        // Opened from registration, the chooser carries action 101 and shows get-started, unlike
        // the action-100 chooser built by chooser(100) below.
        assertEquals(101, chooser.selectedAction);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.get_started_button).getVisibility());
        // Get started finishes the chooser and opens MainActivity, which must stay open now that
        // onboarding is done.
        click(chooser.findViewById(R.id.get_started_button));
        assertTrue(chooser.isFinishing());
        MainActivity main = next(chooser, MainActivity.class);
        assertFalse(main.isFinishing());
        // Once the passcode has been read, its stored form must neither equal nor contain the
        // typed digits.
        waitFor(() -> storedPasscode(main) != null);
        assertNotEquals("2468", storedPasscode(main));
        assertFalse(storedPasscode(main).contains("2468"));
    }

    private static String storedPasscode(MainActivity main) {
        // Any RuntimeException from getPasscode() maps to null, so the waitFor condition stays
        // false until a passcode can be read.
        try {
            return main.getPasscode().passcode;
        } catch (RuntimeException notYetRead) {
            return null;
        }
    }

    @Test
    public void lightAndDarkChoicesAreStoredAndApplied() {
        // With action 100 and fresh preferences, the toolbar shows, get-started does not, and the
        // light check is marked.
        LightDarkChooserActivity chooser = chooser(100);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.toolbar_theme_chooser).getVisibility());
        assertNotEquals(View.VISIBLE, chooser.findViewById(R.id.get_started_button).getVisibility());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.light_check).getVisibility());
        // Picking dark stores dark_mode, sets recreateMainOnReturn and finishes the chooser, which
        // restarts with the same action for next() to follow.
        click(chooser.findViewById(R.id.dark_layout));
        assertTrue(pref("dark_mode"));
        assertTrue(ThemeManager.recreateMainOnReturn);
        assertTrue(chooser.isFinishing());
        LightDarkChooserActivity dark = next(chooser, LightDarkChooserActivity.class);
        assertEquals(100, dark.selectedAction);
        // The restarted chooser uses the dark theme: colorPrimaryDark resolves to darkmodebg, only
        // the dark check shows, and the text is white.
        assertEquals(dark.getColor(R.color.darkmodebg), primaryDark(dark));
        assertEquals(View.VISIBLE, dark.findViewById(R.id.dark_check).getVisibility());
        assertEquals(View.GONE, dark.findViewById(R.id.light_check).getVisibility());
        assertEquals(Color.WHITE, ((TextView) dark.findViewById(R.id.theme_chooser_text)).getCurrentTextColor());
        // Picking light reverses this, and the new chooser's colorPrimaryDark is
        // passboardBaseColor.
        click(dark.findViewById(R.id.light_layout));
        assertFalse(pref("dark_mode"));
        LightDarkChooserActivity light = next(dark, LightDarkChooserActivity.class);
        assertEquals(light.getColor(R.color.passboardBaseColor), primaryDark(light));
        assertEquals(View.VISIBLE, light.findViewById(R.id.light_check).getVisibility());
    }

    @Test
    public void followSystemTakesTheSystemNightMode() {
        // The night qualifier puts the device configuration in night mode before the chooser is
        // built.
        RuntimeEnvironment.setQualifiers("+night");
        LightDarkChooserActivity chooser = chooser(100);
        // 48 is Configuration.UI_MODE_NIGHT_MASK (0x30), so the masked uiMode must equal
        // UI_MODE_NIGHT_YES.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, chooser.getResources().getConfiguration().uiMode & 48);
        // Turning on follow-system stores system_dark_mode and also sets dark_mode from the night
        // configuration. The restarted chooser shows the switch on, and a second click turns the
        // flag off.
        click(chooser.findViewById(R.id.system_default_switch));
        assertTrue(pref("system_dark_mode"));
        assertTrue(pref("dark_mode"));
        LightDarkChooserActivity again = next(chooser, LightDarkChooserActivity.class);
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.system_default_switch)).isChecked());
        click(again.findViewById(R.id.system_default_switch));
        assertFalse(pref("system_dark_mode"));
    }

    @Test
    public void mainRecreatesOnReturnFromSettingsOnlyWhenThemeChanged() {
        onboarded();
        // The controller is kept so the test can tell whether MainActivity was recreated: get()
        // returns a new object after recreation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.settings_button));
        // Settings is started for a result; feeding that same intent back with RESULT_OK simulates
        // returning from it.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        settle();
        // With recreateMainOnReturn false, the same instance stays.
        assertSame(main, controller.get());
        // With the flag set, the return must recreate MainActivity and clear the flag, so the next
        // return keeps the new instance.
        ThemeManager.recreateMainOnReturn = true;
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        settle();
        assertNotSame(main, controller.get());
        assertFalse(ThemeManager.recreateMainOnReturn);
        List<Throwable> thrown = new ArrayList<>();
        // While the looper idles, the default handler collects anything uncaught. The finally
        // block removes the handler so later tests are unaffected, and the list must end up empty.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the title animation's time, old screen included
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertEquals(new ArrayList<>(), thrown);
    }
}
