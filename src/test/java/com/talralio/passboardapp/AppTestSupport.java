package com.talralio.passboardapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.util.ClipboardUtil;
import app.util.PreferenceUtil;
import app.util.ThemeManager;
import app.viewmodel.PasscodeViewModel;
import b.f.d.i.s.n_2;
import com.talralio.passboardapp.business.database.PassboardDatabase;
import com.talralio.passboardapp.business.database.PasscodeDatabase;
import com.talralio.passboardapp.ui.activity.PasscodeRegistrationActivity;

/** Shared steps of the tests: a fresh app state per test, starting screens, waiting, dialogs. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The app keeps its context, preferences and databases in statics; point them at this test's app. */
    public static Application freshApp() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardUtil.context = app;
        PreferenceUtil.sharedPreferences = app.getSharedPreferences("SETTINGS_PREF", 0);
        PassboardDatabase.instance = null;
        PasscodeDatabase.instance = null;
        ThemeManager.recreateMainOnReturn = false;
        n_2.store.clear();
        return app;
    }

    /** A returning user: onboarding done, guide seen, ads off unless a test turns them on. */
    public static void onboarded() {
        PreferenceUtil.sharedPreferences.edit().putBoolean("onboarding_completed", true)
                .putBoolean("not_first_time_opened", true).apply();
    }

    public static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the app's background work (coroutine workers, Room's live queries) is quiet. */
    public static void settle() {
        for (int i = 0, quiet = 0; i < 250 && (i < 15 || quiet < 3); i++) {
            ShadowLooper.idleMainLooper();
            sleep(20);
            quiet = backgroundBusy() ? 0 : quiet + 1;
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("DefaultDispatcher-worker") || name.equals("room-live-query"))
                    && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog's action button (b.a.a.f.POSITIVE / NEGATIVE) as a user taps it. */
    public static void press(Dialog dialog, Object which) {
        dialog.getWindow().getDecorView().findViewWithTag(which).performClick();
        settle();
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** Stores a passcode as onboarding does: the registration screen's two fields and its done button. */
    public static void storePasscode(String passcode) {
        Activity screen = start(PasscodeRegistrationActivity.class);
        ((TextView) screen.findViewById(R.id.passcode_edit_text)).setText(passcode);
        ((TextView) screen.findViewById(R.id.confirm_passcode_edit_text)).setText(passcode);
        click(screen.findViewById(R.id.done_button));
        org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        waitFor(() -> new PasscodeViewModel(screen.getApplication()).getPasscode() != null);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
