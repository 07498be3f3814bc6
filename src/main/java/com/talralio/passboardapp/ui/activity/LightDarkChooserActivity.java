/*
 * Theme chooser that switches between the light and dark themes saved in shared preferences and
 * marks the active one. onCreate reflects the "system_dark_mode" and "dark_mode" flags in the
 * switch, check marks and text colour, and uses the "action" extra to show either the toolbar or a
 * get-started card. Four LightDarkClickListener instances, kinds 0 to 3, serve the light row, dark
 * row, system switch and get-started card. applyDarkTheme and applyLightTheme write the
 * preferences only when the theme really changes, then call restartActivity to relaunch the
 * screen.
 */
package com.talralio.passboardapp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import ui.base.BaseThemedActivity;
import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;
import app.util.ThemeManager;

import com.google.android.material.card.MaterialCardView;
import com.talralio.passboardapp.R;

import java.util.HashMap;
import java.util.Objects;

import unnamed.LightDarkClickListener;

public final class LightDarkChooserActivity extends BaseThemedActivity {

    /**
     * Value of the "action" extra, 100 when absent; kept so restartActivity can pass it on.
     */
    public int selectedAction;
    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        // k_2.a() runs before finish for both the back key and the toolbar home item.
        k_2.a();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choose_lightdark);

        SharedPreferences sharedPreferences = PreferenceUtil.sharedPreferences;
        // The switch mirrors the saved flag, which is false when it was never set.
        boolean systemDarkMode = sharedPreferences.getBoolean("system_dark_mode", false);
        SwitchCompat switchCompat = (SwitchCompat) findCachedView(R.id.system_default_switch);
        switchCompat.setChecked(systemDarkMode);

        // Exactly one check mark is shown: the dark one when "dark_mode" is true, otherwise the
        // light one.
        if (PreferenceUtil.sharedPreferences.getBoolean("dark_mode", false)) {
            AppCompatImageButton imageButtonCheckDark = (AppCompatImageButton) findCachedView(R.id.dark_check);
            ViewUtils.show(imageButtonCheckDark);
            AppCompatImageButton imageButtonCheckLight = (AppCompatImageButton) findCachedView(R.id.light_check);
            ViewUtils.hide(imageButtonCheckLight);
        } else {
            AppCompatImageButton imageButtonCheckDark = (AppCompatImageButton) findCachedView(R.id.dark_check);
            ViewUtils.hide(imageButtonCheckDark);
            AppCompatImageButton imageButtonCheckLight = (AppCompatImageButton) findCachedView(R.id.light_check);
            ViewUtils.show(imageButtonCheckLight);
        }

        D((Toolbar) findCachedView(R.id.toolbar_theme_chooser));
        o.b.c.a actionBar = z();
        Objects.requireNonNull(actionBar);
        actionBar.m(true);

        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar_theme_chooser);
        Objects.requireNonNull(toolbar);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        Objects.requireNonNull(navigationIcon);
        navigationIcon.setColorFilter(new PorterDuffColorFilter(getColor(R.color.passboardBaseColor),
                PorterDuff.Mode.MULTIPLY));

        // 100 is both the default and the value that shows the toolbar; any other value, such as
        // an explicit 0, shows the get-started card instead.
        selectedAction = getIntent().getIntExtra("action", 100);
        if (selectedAction == 100) {
            Toolbar toolbarThemeChooser = (Toolbar) findCachedView(R.id.toolbar_theme_chooser);
            ViewUtils.show(toolbarThemeChooser);
        } else {
            MaterialCardView getStartedButton = (MaterialCardView) findCachedView(R.id.get_started_button);
            ViewUtils.show(getStartedButton);
        }

        // The system-default switch is made visible only on Android 10 (API 29) and later; on
        // older versions it keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SwitchCompat switchSystemDefault = (SwitchCompat) findCachedView(R.id.system_default_switch);
            switchSystemDefault.setVisibility(View.VISIBLE);
        }

        // The chooser text turns white only in dark mode; in light mode the layout colour stays.
        if (PreferenceUtil.sharedPreferences.getBoolean("dark_mode", false)) {
            TextView textView = (TextView) findCachedView(R.id.theme_chooser_text);
            textView.setTextColor(Color.WHITE);
        }

        ((LinearLayout) findCachedView(R.id.light_layout)).
                setOnClickListener(new LightDarkClickListener(0, this));
        ((LinearLayout) findCachedView(R.id.dark_layout)).
                setOnClickListener(new LightDarkClickListener(1, this));
        ((SwitchCompat) findCachedView(R.id.system_default_switch)).
                setOnClickListener(new LightDarkClickListener(2, this));
        ((MaterialCardView) findCachedView(R.id.get_started_button)).
                setOnClickListener(new LightDarkClickListener(3, this));
    }

    /**
     * Returns the cached view for an id when present; a null lookup is stored but fails the
     * non-null check, so that id is searched again each call.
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
        super.onOptionsItemSelected(item);
        // The home item goes through onBackPressed, so it also calls k_2.a(); every item returns
        // true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Acts only while dark mode is off, so picking the active theme does nothing; the manual pick
     * turns "system_dark_mode" off before "dark_mode" is set to true.
     */
    public static final void applyDarkTheme(LightDarkChooserActivity activity) {
        if (!PreferenceUtil.sharedPreferences.getBoolean("dark_mode", false)) {
            SharedPreferences.Editor systemDarkModeEditor = PreferenceUtil.sharedPreferences.edit();
            systemDarkModeEditor.putBoolean("system_dark_mode", false);
            systemDarkModeEditor.apply();
            SharedPreferences.Editor darkModeEditor = PreferenceUtil.sharedPreferences.edit();
            darkModeEditor.putBoolean("dark_mode", true);
            darkModeEditor.apply();
            activity.setTheme(R.style.AppTheme_Dark);
            activity.restartActivity();
        }
    }

    /**
     * Mirror of applyDarkTheme: acts only while dark mode is on, turns "system_dark_mode" off and
     * sets "dark_mode" to false.
     */
    public static final void applyLightTheme(LightDarkChooserActivity activity) {
        if (PreferenceUtil.sharedPreferences.getBoolean("dark_mode", false)) {
            SharedPreferences.Editor systemDarkModeEditor = PreferenceUtil.sharedPreferences.edit();
            systemDarkModeEditor.putBoolean("system_dark_mode", false);
            systemDarkModeEditor.apply();
            SharedPreferences.Editor darkModeEditor = PreferenceUtil.sharedPreferences.edit();
            darkModeEditor.putBoolean("dark_mode", false);
            darkModeEditor.apply();
            activity.setTheme(R.style.AppTheme);
            activity.restartActivity();
        }
    }

    /**
     * Sets ThemeManager.recreateMainOnReturn, then relaunches with the same action and finishes, so only
     * one chooser stays on the stack.
     */
    public final void restartActivity() {
        ThemeManager.recreateMainOnReturn = true;
        Intent intent = new Intent(getApplicationContext(), LightDarkChooserActivity.class);
        // Passing selectedAction keeps the relaunched screen on the same toolbar-or-card branch in
        // onCreate.
        intent.putExtra("action", this.selectedAction);
        startActivity(intent);
        // A fade replaces the default transition between the finishing and the new instance.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
