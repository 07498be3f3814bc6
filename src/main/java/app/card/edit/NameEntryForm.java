/*
 * Runs the dialog that adds or edits one Password entry. The constructor picks a random color and
 * builds two category name lists from the key sets of DrawableCache. `showEditDialog` inflates the
 * layout, stores its views in public fields and fills them from a Password passed in the Intent,
 * or starts a new empty one. It then wires copy, category, generator, color, open-link, save,
 * delete and dismiss listeners. Those listeners read and write shared fields such as
 * `selectedColor`, `categoryName`, `edited` and `deleted`. The view fields stay null until
 * `showEditDialog` has run, so the watcher and the validate methods depend on it being called
 * first.
 */
package app.card.edit;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talralio.passboardapp.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.task.DialogTask;
import app.ui.overscroll.EdgeEffectConstants;
import app.ui.overscroll.ViewUtils;
import app.model.Password;
import app.util.ColorPalette;
import app.util.DrawableCache;
import app.util.PreferenceUtil;
import app.viewmodel.PasswordViewModel;

import p.o.b.q_2;

import unnamed.CopyClickListener;

public final class NameEntryForm {
    /**
     * Turned true only by DeleteConfirmAction, before the edit dialog is dismissed.
     */
    public boolean deleted;
    public b.f.b.a.a.k interstitialAd;
    public Password password;
    public String categoryName;
    /**
     * Starts at 0 and becomes 1 on any text change in the six watched fields.
     */
    public int edited;
    public TextView categoryText;
    public LinearLayout categoryLayout;
    public MaterialButton saveButton;
    public EditText emailText;
    public EditText passText;
    public EditText nameText;
    public EditText linkText;
    public EditText noteText;
    public EditText usernameText;
    public AppCompatImageButton copyEmailButton;
    public AppCompatImageButton copyPassButton;
    public AppCompatImageButton copyLinkButton;
    public AppCompatImageButton generatePassButton;
    public AppCompatImageButton colorChooser;
    public AppCompatImageButton deleteButton;
    public ImageView categoryImage;
    public AppCompatImageButton openLinkButton;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout linkLayout;
    public TextInputLayout nameLayout;
    public Context context;
    /**
     * Read as the starting color of the color picker and used to tint the color chooser icon.
     */
    public int selectedColor;
    /**
     * Shown when the second category item is chosen; the custom list below is shown for every
     * index above 1.
     */
    public List<String> categoryNames;
    public List<String> customCategoryNames;

    public NameEntryForm(Context context) {
        this.context = context;
        selectedColor = ColorPalette.defaultPalette.randomColor();
        categoryNames = p.l.c.g(DrawableCache.drawables.keySet());
        customCategoryNames = p.l.c.g(DrawableCache.brandDrawables.keySet());
    }

    /**
     * Shows a separate dialog listing the given names. The choice is handled by a
     * PasswordTextListener that receives both the form and that same list.
     */
    public static final void showCategoryDialog(NameEntryForm form, List<String> categories) {
        b.a.a.d dialog = new b.a.a.d(form.context, null, 2);
        b.a.a.d.c(dialog, 14.0F, null, 2);
        b.a.a.d.j(dialog, R.string.categories, null, 2);
        b.a.a.l.g.i(dialog, null, categories, null, false, new PasswordTextListener(form, categories), 13);
        dialog.show();
    }

    /**
     * Builds and shows the edit dialog, then reads the optional "PASSWORD" extra from `intent`.
     * The given view model goes to the dismiss listener and the delete listener.
     */
    public final void showEditDialog(Intent intent, PasswordViewModel passwordViewModel) {
        b.a.a.d dialog = new b.a.a.d(context, new b.a.a.g.c(b.a.a.c.WRAP_CONTENT));
        b.a.a.d.c(dialog, 24.0F, null, 2);
        b.a.a.i.i.c(dialog, R.layout.layout_edit_password, null, true, false, false, false, 58);
        dialog.show();
        // Views are looked up only after `show()`. Every watcher, listener and text setting below
        // relies on these fields being filled.
        categoryText = (TextView) dialog.findViewById(R.id.category_text);
        categoryLayout = (LinearLayout) dialog.findViewById(R.id.category_layout);
        emailText = (EditText) dialog.findViewById(R.id.email_text);
        passText = (EditText) dialog.findViewById(R.id.pass_text);
        nameText = (EditText) dialog.findViewById(R.id.name_text);
        linkText = (EditText) dialog.findViewById(R.id.link_text);
        noteText = (EditText) dialog.findViewById(R.id.note_text);
        usernameText = (EditText) dialog.findViewById(R.id.username_text);
        copyLinkButton = (AppCompatImageButton) dialog.findViewById(R.id.copy_link);
        copyEmailButton = (AppCompatImageButton) dialog.findViewById(R.id.copy_email);
        copyPassButton = (AppCompatImageButton) dialog.findViewById(R.id.copy_pass);
        generatePassButton = (AppCompatImageButton) dialog.findViewById(R.id.generate_pass);
        colorChooser = (AppCompatImageButton) dialog.findViewById(R.id.color_chooser);
        categoryImage = (ImageView) dialog.findViewById(R.id.category_image_top);
        openLinkButton = (AppCompatImageButton) dialog.findViewById(R.id.open_link);
        deleteButton = (AppCompatImageButton) dialog.findViewById(R.id.delete_password);
        saveButton = (MaterialButton) dialog.findViewById(R.id.save_password_content);
        emailLayout = (TextInputLayout) dialog.findViewById(R.id.til_email);
        passwordLayout = (TextInputLayout) dialog.findViewById(R.id.til_password);
        linkLayout = (TextInputLayout) dialog.findViewById(R.id.til_link);
        nameLayout = (TextInputLayout) dialog.findViewById(R.id.til_name);
        // The watchers clear errors on the three layouts found above, so those layouts must be set
        // first. Because the watchers are attached before the fields are filled, the `setText`
        // calls below already fire them.
        addErrorResetWatcher(nameText);
        addErrorResetWatcher(emailText);
        addErrorResetWatcher(passText);
        addErrorResetWatcher(linkText);
        addErrorResetWatcher(noteText);
        addErrorResetWatcher(usernameText);
        // The dark mode preference defaults to false, so the text colors are left unchanged unless
        // it is set.
        if (PreferenceUtil.sharedPreferences.getBoolean("dark_mode", false)) {
            emailText.setTextColor(Color.WHITE);
            passText.setTextColor(Color.WHITE);
            nameText.setTextColor(Color.WHITE);
            linkText.setTextColor(Color.WHITE);
            noteText.setTextColor(Color.WHITE);
            usernameText.setTextColor(Color.WHITE);
        }
        intent.getStringExtra("password_action");
        // A null result means a new entry, which is handled in the else branch.
        password = (Password) intent.getSerializableExtra("PASSWORD");
        if (password != null) {
            categoryText.setText(password.passCategory);
            // User name, email and password are decrypted before display, while name and link are
            // shown as stored.
            usernameText.setText(ViewUtils.decrypt(String.valueOf(password.passUserName)));
            emailText.setText(ViewUtils.decrypt(String.valueOf(password.passEmail)));
            passText.setText(ViewUtils.decrypt(String.valueOf(password.passPass)));
            nameText.setText(password.passName);
            linkText.setText(password.passLink);
            noteText.setText(String.valueOf(password.passText));
            categoryName = password.passCategory;
            // Only this exact category text hides the image; any other text goes to ViewUtils to
            // pick a category image.
            if (!"Selected Category".equals(password.passCategory)) {
                ViewUtils.setCategoryImage(categoryImage, categoryName);
            } else {
                categoryImage.setVisibility(View.INVISIBLE);
            }
            categoryText.setTextColor(password.passColor);
            categoryText.setTypeface(categoryText.getTypeface(), Typeface.BOLD);
            // The stored color replaces the random one from the constructor, so the picker and the
            // icon tint start from it.
            selectedColor = password.passColor;
            // The delete button is made visible only in this branch, that is, only for an existing
            // entry.
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // A fresh Password keeps `password` non-null for the listeners, and the color is drawn
            // again.
            password = new Password();
            selectedColor = ColorPalette.defaultPalette.randomColor();
            categoryName = "Select Category";
            categoryText.setText(categoryName);
            categoryText.setTextColor(selectedColor);
        }
        Drawable drawable = colorChooser.getDrawable();
        // MULTIPLY tints the chooser icon with the selected color.
        drawable.setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY));
        // Each copy button gets its own index with the same form: 0 for email, 1 for link, 2 for
        // password.
        copyEmailButton.setOnClickListener(new CopyClickListener(0, this));
        copyLinkButton.setOnClickListener(new CopyClickListener(1, this));
        copyPassButton.setOnClickListener(new CopyClickListener(2, this));

        b.f.b.a.a.k ad = new b.f.b.a.a.k(context);
        // The ad preference also defaults to false, so this block runs unless ads have been turned
        // off.
        if (!PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads", false)) {
            ad.d(context.getString(R.string.exit_interstitial_id));
            b.f.b.a.a.e.a requestBuilder = new b.f.b.a.a.e.a();
            b.f.b.a.a.e request = new b.f.b.a.a.e(requestBuilder);
            // Load an ad on roughly one in sixteen openings
            if (ViewUtils.random(new p.r.c(0, 240), p.q.c.b) % 16 == 0) {
                ad.b(request);
            }
        }
        // The field and the DialogTask are set whether or not the ad preference skipped the block
        // above.
        interstitialAd = ad;
        ad.c(new DialogTask(ad, dialog));
        // Both the save button and DeleteConfirmAction end by dismissing this dialog, so this
        // listener runs after either one.
        dialog.setOnDismissListener(new NameDismissListener(this, passwordViewModel));
        categoryLayout.setOnClickListener(view -> {
            b.a.a.d categoryDialog = new b.a.a.d(context, null, 2);
            b.a.a.d.c(categoryDialog, 14.0F, null, 2);
            b.a.a.d.j(categoryDialog, R.string.category_dialog_title, null, 2);
            b.a.a.d.f(categoryDialog, R.string.category_dialog_message, null, null, 6);
            // Receives the item index and text from the category list. Index 0 takes the item's
            // text as the category directly, index 1 opens the standard category names, and any
            // higher index opens the custom ones. For example, index 2 shows
            // `customCategoryNames`.
            final class CategoryItemSelection extends p.o.c.j implements q_2 {
                CategoryItemSelection() {
                    super(3);
                }

                @Override
                public Object c(Object dialogArg, Object indexArg, Object textArg) {
                    int index = ((Number) indexArg).intValue();
                    CharSequence text = (CharSequence) textArg;
                    if (index != 0) {
                        NameEntryForm form;
                        List<String> categories;
                        if (index != 1) {
                            form = NameEntryForm.this;
                            categories = form.customCategoryNames;
                        } else {
                            form = NameEntryForm.this;
                            categories = form.categoryNames;
                        }
                        showCategoryDialog(form, categories);
                    } else {
                        categoryName = text.toString();
                        categoryText.setText(text.toString());
                        // A typed-in category has no stored image, so the image is reset instead
                        // of looked up.
                        ViewUtils.resetCategoryImage(categoryImage);
                    }
                    return p.k.a;
                }
            }
            b.a.a.l.g.i(categoryDialog, R.array.categoryItems, null, null, false, new CategoryItemSelection(), 14);
            categoryDialog.show();
        });
        // These indexes select the generator branch (0) and the color branch (1) of
        // ButtonClickListener.
        generatePassButton.setOnClickListener(new ButtonClickListener(0, this));
        colorChooser.setOnClickListener(new ButtonClickListener(1, this));

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // OR-ing in 0xff000000 forces the alpha byte to fully opaque, whatever alpha the resource
        // color had.
        Integer toolbarColor = context.getColor(R.color.passboardBaseColor) | 0xff000000;
        browserIntent.removeExtra("android.support.customtabs.extra.SHARE_MENU_ITEM");
        browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        browserIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        // On this new intent the key is always absent, so a null session binder is stored. The
        // intent then carries the session key even though no session is bound.
        if (!browserIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(sessionBundle);
        }
        browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        browserIntent.putExtras(colorBundle);
        browserIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        o.e.a.d customTabsIntent = new o.e.a.d(browserIntent, null);

        // Pick a browser package that supports Custom Tabs: the default handler first, then Chrome builds
        String browserPackage = EdgeEffectConstants.packageNameToUse;
        // The choice is cached in a static field and computed again only while it is still null.
        // That includes the case where no Custom Tabs browser was found.
        if (browserPackage == null) {
            PackageManager pm = context.getPackageManager();
            // Any web URL works as the probe here; it only finds which apps handle plain http(s)
            // links.
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
            ResolveInfo defaultHandlerInfo = pm.resolveActivity(activityIntent, 0);
            String defaultBrowser;
            if (defaultHandlerInfo != null) {
                defaultBrowser = defaultHandlerInfo.activityInfo.packageName;
            } else {
                defaultBrowser = null;
            }
            List<ResolveInfo> list = pm.queryIntentActivities(activityIntent, 0);
            List<String> browsers = new ArrayList<>();
            for (ResolveInfo info : list) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                // A package counts only if it also offers the Custom Tabs service. For example, a
                // browser without that service is left out even when it is the default.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    browsers.add(info.activityInfo.packageName);
                }
            }
            if (browsers.isEmpty()) {
                EdgeEffectConstants.packageNameToUse = null;
            } else if (browsers.size() == 1) {
                EdgeEffectConstants.packageNameToUse = browsers.get(0);
            } else {
                boolean useDefaultBrowser = false;
                if (!TextUtils.isEmpty(defaultBrowser)) {
                    boolean hasSpecializedHandler = false;
                    try {
                        List<ResolveInfo> handlers = context.getPackageManager()
                                .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                        for (ResolveInfo handler : handlers) {
                            IntentFilter filter = handler.filter;
                            // A filter counts as specialized only when it declares both data
                            // authorities and data paths and has activity info. A filter with an
                            // authority but no path is skipped.
                            if (filter == null || filter.countDataAuthorities() == 0
                                    || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                continue;
                            }
                            hasSpecializedHandler = true;
                            break;
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // The default browser wins only if no specialized handler exists and it is one
                    // of the Custom Tabs candidates.
                    useDefaultBrowser = !hasSpecializedHandler && browsers.contains(defaultBrowser);
                }
                if (useDefaultBrowser) {
                    EdgeEffectConstants.packageNameToUse = defaultBrowser;
                } else if (browsers.contains("com.android.chrome")) {
                    EdgeEffectConstants.packageNameToUse = "com.android.chrome";
                } else if (browsers.contains("com.chrome.beta")) {
                    EdgeEffectConstants.packageNameToUse = "com.chrome.beta";
                } else if (browsers.contains("com.chrome.dev")) {
                    EdgeEffectConstants.packageNameToUse = "com.chrome.dev";
                } else if (browsers.contains("com.google.android.apps.chrome")) {
                    EdgeEffectConstants.packageNameToUse = "com.google.android.apps.chrome";
                }
            }
            browserPackage = EdgeEffectConstants.packageNameToUse;
        }

        final String packageToUse = browserPackage;
        openLinkButton.setOnClickListener(view -> {
            // The package is applied on each tap, and a null package leaves the choice of handler
            // open.
            customTabsIntent.a_4.setPackage(packageToUse);
            String link = linkText.getText().toString();
            customTabsIntent.a(context,
                    Uri.parse(!link.startsWith("http://") && !link.startsWith("https://") ? "http://" + link : link));
        });

        // Save only dismisses the dialog; the dismiss listener set above is what runs afterwards.
        saveButton.setOnClickListener(new ButtonClickListener(2, dialog));

        // The listener gets the form, the view model and this dialog, which DeleteConfirmAction
        // later reads back.
        deleteButton.setOnClickListener(new DeleteClickListener(this, passwordViewModel, dialog));
    }

    /**
     * Any change to the given field sets `edited` to 1 and turns off error display on the email,
     * password and link layouts. The name layout is left as it is.
     */
    public final void addErrorResetWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                edited = 1;
                if (emailLayout.isErrorEnabled()) {
                    emailLayout.setErrorEnabled(false);
                }
                if (passwordLayout.isErrorEnabled()) {
                    passwordLayout.setErrorEnabled(false);
                }
                if (linkLayout.isErrorEnabled()) {
                    linkLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Returns false and shows an error on the email layout when the field is empty. The watcher
     * turns that error off again on the next text change.
     */
    public final boolean validateEmail() {
        if (emailText.getText().length() == 0) {
            emailLayout.setError("Email ID Field is Empty");
            return false;
        }
        return true;
    }

    /**
     * Works the same way as the email check, but for the password field and its layout.
     */
    public final boolean validatePassword() {
        if (passText.getText().length() == 0) {
            passwordLayout.setError("Password Field is Empty");
            return false;
        }
        return true;
    }
}
