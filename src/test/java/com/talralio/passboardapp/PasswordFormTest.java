/*
 * Robolectric tests of the password form opened from MainActivity's add button, each starting from
 * PasswordSteps.main(): a fresh app with passcode 1234 registered and the main screen open. Steps
 * drive the dialog as a user would. Results are then checked in three places: error texts on the
 * TextInputLayouts, Robolectric's toast and clipboard records, and raw rows read from the
 * passwords table. Those rows show what the app stored rather than what the form displays.
 */
package com.talralio.passboardapp;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.talralio.passboardapp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talralio.passboardapp.AppTestSupport.*;
import static com.talralio.passboardapp.PasswordSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Adding, editing and deleting a password, copying and opening its link, its category and colour, from the main screen's password form. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFormTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = main();
    }

    @Test
    public void addSavesOnDismissWithSecretsEncrypted() {
        // add() also fills a username of name plus "-user". The name stays readable in the table,
        // while email, password and username must all differ from what was typed.
        add(main, "Bank", "me@x.org", "s3cret");
        ContentValues row = passwords().get(0);
        assertEquals("Bank", row.getAsString("password_name"));
        assertNotEquals("me@x.org", row.getAsString("password_email"));
        assertNotEquals("s3cret", row.getAsString("password_pass"));
        assertNotEquals("Bank-user", row.getAsString("password_username"));
        waitFor(() -> shown(main, "Bank") != null);
    }

    @Test
    public void incompleteFormsAreNotSaved() {
        // Each call opens a new form with one field left out. Saving must show "Data Incomplete"
        // and put the error on the layout of the missing field.
        assertEquals("Email ID Field is Empty", saveIncomplete("Bank", null, "s3cret", R.id.til_email));
        assertEquals("Password Field is Empty", saveIncomplete("Bank", "me@x.org", null, R.id.til_password));
        assertEquals("Name Field is Empty", saveIncomplete(null, "me@x.org", "s3cret", R.id.til_name));
        // A form with every field blank behaves differently: saving shows no toast at all and
        // stores nothing.
        ShadowToast.reset();
        click(form(main).findViewById(R.id.save_password_content));
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(passwords().isEmpty());
    }

    private CharSequence saveIncomplete(String name, String email, String pass, int layout) {
        // Resetting first makes the toast checked below the one from this save.
        ShadowToast.reset();
        Dialog form = form(main);
        if (name != null) type(form, R.id.name_text, name);
        if (email != null) type(form, R.id.email_text, email);
        if (pass != null) type(form, R.id.pass_text, pass);
        click(form.findViewById(R.id.save_password_content));
        assertEquals("Data Incomplete", ShadowToast.getTextOfLatestToast());
        return ((TextInputLayout) form.findViewById(layout)).getError();
    }

    @Test
    public void editAndDeleteAfterPasscode() {
        add(main, "Bank", "me@x.org", "s3cret");
        waitFor(() -> shown(main, "Bank") != null);
        ShadowToast.reset();
        // With no sensor, tapping the row brings up the passcode dialog. A wrong code keeps that
        // same dialog open; 1234 closes it and returns the form with decrypted fields.
        Dialog passcode = tapRow(main, "Bank");
        assertSame(passcode, enter(passcode, "9"));
        assertTrue(passcode.isShowing());
        Dialog form = enter(passcode, "1234");
        assertFalse(passcode.isShowing());
        assertEquals(0, ShadowToast.shownToastCount()); // no "wrong" message while typing
        assertEquals("me@x.org", text(form, R.id.email_text));
        assertEquals("s3cret", text(form, R.id.pass_text));
        assertEquals("Bank-user", text(form, R.id.username_text));
        // Renaming and saving updates the row in place: the stored name changes and the table
        // still holds one row.
        type(form, R.id.name_text, "Bank2");
        click(form.findViewById(R.id.save_password_content));
        waitFor(() -> "Bank2".equals(passwords().get(0).getAsString("password_name")));
        assertEquals(1, passwords().size());

        waitFor(() -> shown(main, "Bank2") != null);
        form = enter(tapRow(main, "Bank2"), "1234");
        // Delete asks for confirmation. The positive button removes the row, shows a toast and
        // closes the form.
        click(form.findViewById(R.id.delete_password));
        press(dialog(), b.a.a.f.POSITIVE);
        assertEquals("Password deleted", ShadowToast.getTextOfLatestToast());
        waitFor(() -> passwords().isEmpty());
        assertFalse(form.isShowing());
    }

    @Test
    public void copiesFieldsAndOpensLink() {
        Dialog form = form(main);
        type(form, R.id.email_text, "me@x.org");
        type(form, R.id.link_text, "example.com");
        type(form, R.id.pass_text, "s3cret");
        // Each copy writes that field's text to the clipboard, and clip() reads it back after
        // every click.
        click(form.findViewById(R.id.copy_email));
        assertEquals("me@x.org", clip());
        click(form.findViewById(R.id.copy_link));
        assertEquals("example.com", clip());
        click(form.findViewById(R.id.copy_pass));
        assertEquals("s3cret", clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.open_link));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://example.com", open.getDataString());
    }

    @Test
    public void copyOfEmptyFieldShowsErrorInstead() {
        Dialog form = form(main);
        // On a blank form each copy button sets its field's error instead of copying, so the
        // clipboard stays empty and no toast shows.
        click(form.findViewById(R.id.copy_email));
        click(form.findViewById(R.id.copy_link));
        click(form.findViewById(R.id.copy_pass));
        assertEquals("Email ID Field is Empty", error(form, R.id.til_email));
        assertEquals("Link Field is Empty", error(form, R.id.til_link));
        assertEquals("Password Field is Empty", error(form, R.id.til_password));
        assertNull(clip());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static CharSequence error(Dialog form, int layout) {
        return ((TextInputLayout) form.findViewById(layout)).getError();
    }

    @Test
    public void categoryAndColourAreStored() {
        Dialog form = form(main);
        pickCategory(form, "Built-in Categories", "Travel");
        assertEquals("Travel", text(form, R.id.category_text));
        assertNotNull(((ImageView) form.findViewById(R.id.category_image_top)).getDrawable());
        // The swatch clicked is the one whose tag equals this int. findViewWithTag compares with
        // equals, so the autoboxed Integer matches a tag set from the same value.
        int colour = b.a.a.i.d.a[3];
        click(form.findViewById(R.id.color_chooser));
        click(dialog().getWindow().getDecorView().findViewWithTag(colour));
        press(dialog(), b.a.a.f.POSITIVE);
        // Saving after both choices lets the stored row show the picked category and colour.
        fillAndSave(form);
        assertEquals("Travel", passwords().get(0).getAsString("password_category"));
        assertEquals(colour, (int) passwords().get(0).getAsInteger("password_color"));
    }

    @Test
    public void categoryListsTypedAndBrands() {
        Dialog form = form(main);
        ImageView icon = form.findViewById(R.id.category_image_top);
        // A brand puts its icon on the form. The default category clears the icon and is shown as
        // "Default Category (Other)" but stored as "Other".
        pickCategory(form, "Brands", "Paypal");
        assertEquals("Paypal", text(form, R.id.category_text));
        assertNotNull(icon.getDrawable());
        pickCategory(form, "Default Category (Other)", null);
        assertEquals("Default Category (Other)", text(form, R.id.category_text));
        assertNull(icon.getDrawable());
        fillAndSave(form);
        assertEquals("Other", passwords().get(0).getAsString("password_category"));
    }

    private static void fillAndSave(Dialog form) {
        type(form, R.id.name_text, "Bank");
        type(form, R.id.email_text, "me@x.org");
        type(form, R.id.pass_text, "s3cret");
        click(form.findViewById(R.id.save_password_content));
        waitFor(() -> passwords().size() == 1);
    }

    private static void pickCategory(Dialog form, String list, String item) {
        // Opens the category chooser, taps the list heading, then taps the item in it. A null item
        // stops after the heading, since the default category needs no second pick.
        click(form.findViewById(R.id.category_layout));
        tapItem(list);
        if (item != null) tapItem(item);
    }

    private static void tapItem(String text) {
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case,
        // and the first match is clicked.
        dialog().getWindow().getDecorView().findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
        click(rows.get(0));
    }
}
