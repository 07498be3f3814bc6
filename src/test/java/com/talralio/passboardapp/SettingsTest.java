/*
 * Tests each settings option, reached through the main screen's settings button, with no ad ever
 * loading. main() builds one MainActivity per test on first use and then reuses it. settings()
 * records the request it started in asked, and back() answers that request with RESULT_OK, so
 * settings() must run before back(). Dialog options are opened with input(), and tests read and
 * press their positive button through the POSITIVE tag. The later tests read the main list after
 * back() to see the changed settings applied.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity;
import com.talralio.passboardapp.ui.activity.LightDarkChooserActivity;
import com.talralio.passboardapp.ui.activity.MainActivity;
import com.talralio.passboardapp.ui.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Password;
import app.model.PasswordEntry;
import app.viewmodel.PasscodeViewModel;
import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;
import app.viewmodel.PasswordViewModel;
import b.a.a.d;
import b.a.a.f;

import static com.talralio.passboardapp.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings (each option) and ad gating (no ad loads, so the app's no-ad paths run). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Stays null until the first main() call. JUnit makes a new test object for each test, so no
     * activity carries over between tests.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Only settings() sets this; calling back() before it fails on null.
     */
    private IntentForResult asked;

    @Before
    public void setUp() {
        freshApp();
        onboarded();
    }

    private MainActivity main() {
        if (controller == null) controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs on every call, so callers read views only after pending main-thread work has
        // finished.
        settle();
        return controller.get();
    }

    /** Taps the main screen's settings button and starts the screen it asks for. */
    private SettingsActivity settings() {
        click(main().findViewById(R.id.settings_button));
        asked = shadowOf(main()).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The settings screen must be started for a result with request code 101; back() later
        // answers that request.
        assertEquals(101, asked.requestCode);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, asked.intent).setup().get();
        settle();
        return settings;
    }

    private MainActivity back() {
        // Answers the recorded request with RESULT_OK and no data, as if the user left settings.
        // The same MainActivity instance then takes the result.
        shadowOf(main()).receiveResult(asked.intent, Activity.RESULT_OK, null);
        return main();
    }

    private static d input(View option) {
        click(option);
        // Returns whichever dialog is showing after the click, cast to d. A different dialog type
        // throws ClassCastException.
        return (d) dialog();
    }

    @Test
    public void noAdLoadsSoSettingsOpensAndFormsSave() {
        // The preference starts false, so the ad-gating paths run, and opening settings must not
        // depend on an ad loading.
        assertFalse(PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads", false));
        settings();
        CardFormTest.cardsTab(main());
        CardFormTest.addCard(main(), "Travel", "4111111111111111", "Credit Card");
        settle();
        // One card gives two children: its category header and its row.
        assertEquals(2, ((RecyclerView) CardFormTest.page(main()).findViewById(R.id.recyclerview_fragment)).getChildCount());
    }

    @Test
    public void themeOptionOpensTheChooserFromSettings() {
        SettingsActivity settings = settings();
        click(settings.findViewById(R.id.theme_option));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LightDarkChooserActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 would mean the "action" extra was missing; the chooser must receive 100.
        assertEquals(100, next.getIntExtra("action", 0));
    }

    @Test
    public void backupNeedsTheStoredPasscode() {
        storePasscode("2468");
        SettingsActivity settings = settings();
        d dialog = input(settings.findViewById(R.id.backup_option));
        View positive = dialog.getWindow().getDecorView().findViewWithTag(f.POSITIVE);
        assertFalse(positive.isEnabled()); // the field is empty
        dialog.input.setText("1111");
        assertFalse(positive.isEnabled());
        // A wrong passcode keeps OK disabled, sets an error on the field and starts nothing.
        assertEquals("Passcode did not match", dialog.input.getError().toString());
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
        dialog.input.setText("2468");
        assertTrue(positive.isEnabled());
        press(dialog, f.POSITIVE);
        IntentForResult backup = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(GoogleDriveBackRestoreActivity.class.getName(), backup.intent.getComponent().getClassName());
        // Only the stored passcode enables OK, and pressing it starts the backup screen for a
        // result with request code 1.
        assertEquals(1, backup.requestCode);
    }

    @Test
    public void changedPasscodeOpensItemsAndTheOldOneDoesNot() {
        storePasscode("2468");
        CardFormTest.cardsTab(main());
        CardFormTest.addCard(main(), "Travel", "4111111111111111", "Credit Card");
        SettingsActivity settings = settings();
        d dialog = input(settings.findViewById(R.id.passcode_option));
        assertFalse(dialog.getWindow().getDecorView().findViewWithTag(f.POSITIVE).isEnabled()); // the field is empty
        dialog.input.setText("1357");
        press(dialog, f.POSITIVE);
        // This is read after the press, yet the wait below ends only when the stored passcode
        // differs from it. So at this point main must still hold the old passcode.
        String old = main().getPasscode().passcode;
        waitFor(() -> {
            // A new view model reads the stored value instead of the activity's copy.
            PasswordEntry stored = new PasscodeViewModel(main().getApplication()).getPasscode();
            return stored != null && !old.equals(stored.passcode);
        });
        // On the same Settings screen, the Backup dialog takes the new passcode only
        d backup = input(settings.findViewById(R.id.backup_option));
        View positive = backup.getWindow().getDecorView().findViewWithTag(f.POSITIVE);
        backup.input.setText("2468");
        // The old passcode no longer enables OK on this same dialog path.
        assertFalse(positive.isEnabled());
        backup.input.setText("1357");
        assertTrue(positive.isEnabled());
        press(backup, f.POSITIVE);
        assertEquals(GoogleDriveBackRestoreActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        CardFormTest.cardsTab(back());
        // The old passcode leaves the passcode dialog open and shows no form.
        Dialog passcode = CardFormTest.openWith(main(), "2468");
        assertTrue(passcode.isShowing());
        assertNull(passcode.findViewById(R.id.card_number_text));
        Dialog form = PasswordSteps.enter(passcode, "1357");
        assertFalse(passcode.isShowing());
        // The stored digits "4111111111111111" are shown in groups of four.
        assertEquals("4111 1111 1111 1111", ((EditText) form.findViewById(R.id.card_number_text)).getText().toString());
    }

    @Test
    public void sortAndHideIconsShowInTheListAfterReturning() {
        MainActivity main = main();
        PasswordViewModel vm = new ViewModelProvider(main).get(PasswordViewModel.class);
        for (String category : new String[] {"Work", "Travel", "Banking"}) {
            Password p = new Password();
            p.passName = category;
            p.passCategory = category;
            // The email is stored in its encrypted form.
            p.passEmail = ViewUtils.encrypt("me@mail.com");
            vm.insertPassword(p);
        }
        RecyclerView shown = main.findViewById(R.id.recyclerview_fragment);
        // Three categories, each with a header and one row, give 3 × 2 = 6 children.
        waitFor(() -> shown.getChildCount() == 6); // three headers, each over its one row
        SettingsActivity settings = settings();
        click(settings.findViewById(R.id.sort_switch));
        click(settings.findViewById(R.id.icons_option));
        // Clicking the icons row, not its switch, still leaves the icons switch checked.
        assertTrue(((CompoundButton) settings.findViewById(R.id.sort_switch)).isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.icons_switch)).isChecked());
        RecyclerView list = back().findViewById(R.id.recyclerview_fragment);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View header = list.getChildAt(i).findViewById(R.id.tvTitle);
            // Entry rows have no tvTitle and are skipped; each header must have its image hidden.
            if (header == null) continue;
            headers.add(((TextView) header).getText().toString());
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.header_image).getVisibility());
        }
        // The categories were inserted as Work, Travel, Banking; sorting turns on alphabetical
        // order.
        assertEquals(Arrays.asList("Banking", "Travel", "Work"), headers);
    }

    @Test
    public void disableAdsRowAndSwitchToggleTheStoredChoice() {
        SettingsActivity settings = settings();
        CompoundButton toggle = settings.findViewById(R.id.ads_switch);
        click(settings.findViewById(R.id.ads_option));
        // The defaults passed here and at the later check are the opposite of the expected value,
        // so a missing key fails both assertions.
        assertTrue(PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads", false));
        assertTrue(toggle.isChecked());
        click(toggle);
        assertFalse(PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads", true));
        assertFalse(toggle.isChecked());
    }
}
