// The settings screen and its options.
package com.talralio.passboardapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.talralio.passboardapp.R;

import java.util.HashMap;
import java.util.Objects;

import app.drive.backup.PasscodeConfirmAction;
import app.drive.backup.PasscodeDialogJob;
import app.drive.backup.PasscodeSaveJob;
import app.drive.backup.PasscodeVerifyAction;
import app.model.PasswordEntry;
import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;
import app.util.ThemeManager;
import app.viewmodel.PasscodeViewModel;
import b.a.a.d;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import p.k;
import p.o.b.p_2;
import p.o.c.s;
import ui.base.BaseThemedActivity;
import unnamed.SettingsClickListener;
import unnamed.SettingsOptionClickListener;

/**
 * Option rows get listeners built with an index and this activity. The static helpers below take
 * the activity as an argument and reach its views through findCachedView. Each preference toggle
 * writes the stored flag first, then updates the switch.
 */
public final class SettingsActivity extends BaseThemedActivity {

    /**
     * Written from the IO coroutine started in onCreate, so it stays null until that background
     * read has finished.
     */
    public PasswordEntry passcode;
    /**
     * Raw map from a view id to the view found for it; findCachedView creates it on first use.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);

        D((Toolbar) findCachedView(R.id.toolbar_settings));
        o.b.c.a actionBar = z();
        Objects.requireNonNull(actionBar);
        actionBar.m(true);

        // The passcode is read on an IO dispatcher thread. The two nulls take ViewUtils.launch's
        // default context and start, and 3 and null fill its ignored mask and extra parameters.
        ViewUtils.launch(ViewUtils.createScope(Dispatchers.getIO()), null, null, (scope, continuation) -> {
            passcode = new ViewModelProvider(this).get(PasscodeViewModel.class).getPasscode();
            return Unit.INSTANCE;
        }, 3, null);

        ((SwitchCompat) findCachedView(R.id.sort_switch)).setChecked(PreferenceUtil.sharedPreferences.getBoolean("pref_sorted", false));
        ((SwitchCompat) findCachedView(R.id.icons_switch)).setChecked(PreferenceUtil.sharedPreferences.getBoolean("disable_icon", false));
        ((SwitchCompat) findCachedView(R.id.ads_switch)).setChecked(PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads", false));

        // A row and its switch get the same listener index, so tapping either does the same. Sort
        // shares index 3 and icons share 4, while the ads row and the ads switch get different
        // SettingsClickListener indices.
        findCachedView(R.id.theme_option).setOnClickListener(new SettingsOptionClickListener(0, this));
        findCachedView(R.id.backup_option).setOnClickListener(new SettingsOptionClickListener(1, this));
        findCachedView(R.id.passcode_option).setOnClickListener(new SettingsOptionClickListener(2, this));
        findCachedView(R.id.sort_option).setOnClickListener(new SettingsOptionClickListener(3, this));
        findCachedView(R.id.sort_switch).setOnClickListener(new SettingsOptionClickListener(3, this));
        findCachedView(R.id.icons_option).setOnClickListener(new SettingsOptionClickListener(4, this));
        findCachedView(R.id.icons_switch).setOnClickListener(new SettingsOptionClickListener(4, this));
        findCachedView(R.id.ads_option).setOnClickListener(new SettingsClickListener(0, this));
        findCachedView(R.id.ads_switch).setOnClickListener(new SettingsClickListener(1, this));
    }

    /**
     * Returns the cached view for an id and calls findViewById only on a miss. A lookup that finds
     * nothing stores null, and because a null entry reads as a miss, the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }

        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always reports the item as handled; only the toolbar's home arrow acts, as a back press.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Opens GoogleDriveBackRestoreActivity for a result under the caller's request code.
     */
    public final void startImport(int requestCode) {
        startActivityForResult(new Intent(getApplicationContext(), GoogleDriveBackRestoreActivity.class), requestCode);
    }

    /**
     * Cases run from 1 to 5; any other option value falls out of the switch and does nothing.
     */
    public static final void onOptionClicked(SettingsActivity activity, int option) {
        switch (option) {
            case 1:
                Intent intent = new Intent(activity.getApplicationContext(), LightDarkChooserActivity.class);
                intent.putExtra("action", 100);
                activity.startActivity(intent);
                return;
            case 2:
                // One holder instance goes to both the input action and the confirm button action,
                // so both work on the same object.
                s holder = new s();
                // false makes the input callback run on every text change rather than waiting for
                // the positive button.
                d passcodeDialog = passcodeDialog(activity, R.string.enter_passcode, false, new PasscodeConfirmAction(activity, holder));
                d.f(passcodeDialog, R.string.enter_passcode_content, null, null, 6);
                d.h(passcodeDialog, R.string.confirm, null, new PasscodeVerifyAction(activity, holder), 2);
                passcodeDialog.show();
                return;
            case 3:
                p_2<d, CharSequence, k> onNewPasscode = (dialog, input) -> {
                    // Saving runs on an IO dispatcher thread through PasscodeCallback, which holds
                    // the typed input; the dialog callback returns without waiting for it.
                    ViewUtils.launch(ViewUtils.createScope(Dispatchers.getIO()), null, null, new PasscodeCallback(activity, input, null), 3, null);
                    // The main screen is rebuilt on return, so it loads the new passcode
                    ThemeManager.recreateMainOnReturn = true;
                    return k.a;
                };
                // true delays the input callback until the positive button is pressed, so the new
                // passcode is saved once, not on each digit.
                d newPasscodeDialog = passcodeDialog(activity, R.string.change_passcode, true, onNewPasscode);
                d.h(newPasscodeDialog, R.string.confirm, null, null, 6);
                newPasscodeDialog.show();
                return;
            case 4:
                togglePreference(activity, "pref_sorted", R.id.sort_switch);
                return;
            case 5:
                togglePreference(activity, "disable_icon", R.id.icons_switch);
                return;
        }
    }

    /**
     * Toggles the ads preference through the same path as the other switches.
     */
    public static final void onItemClicked(SettingsActivity activity) {
        togglePreference(activity, "pref_disable_ads", R.id.ads_switch);
    }

    // A passcode input dialog; the positive button is added by the caller
    private static d passcodeDialog(SettingsActivity activity, int title, boolean waitForPositiveButton, p_2<d, CharSequence, k> callback) {
        d dialog = new d(activity, null, 2);
        d.j(dialog, title, null, 2);
        d.c(dialog, 14.0F, null, 2);
        // The field accepts digits only and hides them as they are typed.
        DialogInputExtKt.input(dialog, activity.getString(R.string.passcode),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 10, waitForPositiveButton, callback);
        d.g(dialog, R.string.cancel, null, null, 6);
        return dialog;
    }

    // Flips the stored flag, shows it on the switch, and has the main screen redrawn on return
    private static void togglePreference(SettingsActivity activity, String key, int switchId) {
        // An unset key reads as false, so the first toggle stores true and checks the switch.
        boolean checked = !PreferenceUtil.sharedPreferences.getBoolean(key, false);
        PreferenceUtil.Companion.putPreference(key, checked);
        ((SwitchCompat) activity.findCachedView(switchId)).setChecked(checked);
        ThemeManager.recreateMainOnReturn = true;
    }

    // Deletes the stored passcode, then saves the new one
    public static final class PasscodeCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final SettingsActivity settingsActivity;
        public final CharSequence newPasscode;
        /**
         * Resume point of the state machine: 0 before the first job, 1 once that job has started,
         * 2 once the save has started.
         */
        public int label;

        public PasscodeCallback(SettingsActivity settingsActivity, CharSequence newPasscode, Continuation completion) {
            // 2 is the arity, matching Function2's scope and continuation arguments.
            super(2, completion);
            this.settingsActivity = settingsActivity;
            this.newPasscode = newPasscode;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // Each launch gets a new instance, so its label starts at 0 and is not shared between
            // runs.
            return new PasscodeCallback(settingsActivity, newPasscode, completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((PasscodeCallback) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // If the job that suspended failed, its exception is rethrown here before any state is
            // read.
            ResultKt.throwOnFailure(result);
            switch (label) {
                case 0:
                    label = 1;
                    // When the job suspends, the marker is returned and invokeSuspend is later
                    // called again with label 1, which skips this job. Otherwise the switch falls
                    // straight through into case 1.
                    if (new PasscodeDialogJob(this).run(this) == suspended) {
                        return suspended;
                    }
                case 1:
                    label = 2;
                    // The save job follows the same pattern: on resumption, label 2 lands in
                    // default and the run completes with Unit.
                    if (new PasscodeSaveJob(this, newPasscode).run(this) == suspended) {
                        return suspended;
                    }
                default:
                    return Unit.INSTANCE;
            }
        }
    }
}
