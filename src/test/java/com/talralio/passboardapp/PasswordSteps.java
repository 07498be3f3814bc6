/*
 * Helpers shared by the password form and generator tests. main() sets up a returning user by
 * registering passcode 1234 through the real registration screen. It then waits for the stored
 * row, and then for MainActivity to have read it. The other helpers open the form, type into it,
 * read stored rows straight from the app's SQLite files and open a stored row through the passcode
 * dialog. Waits are conditions on what the app has done, not fixed delays.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.talralio.passboardapp.ui.activity.MainActivity;
import com.talralio.passboardapp.ui.activity.PasscodeRegistrationActivity;

import static com.talralio.passboardapp.AppTestSupport.*;

/** Steps the password tests share: a returning user with passcode 1234, the form, stored rows, opening a row. */
final class PasswordSteps {
    private PasswordSteps() {
    }

    static MainActivity main() {
        freshApp();
        // The passcode is registered through the screen itself, so it is stored the way the app
        // stores it.
        PasscodeRegistrationActivity reg = start(PasscodeRegistrationActivity.class);
        type(reg.getWindow().getDecorView(), R.id.passcode_edit_text, "1234");
        type(reg.getWindow().getDecorView(), R.id.confirm_passcode_edit_text, "1234");
        click(reg.findViewById(R.id.done_button));
        onboarded();
        // MainActivity starts only once the passcode table has a row. getPasscode() is then
        // polled, and a throw counts as not ready yet.
        waitFor(() -> !rows("passcode_database", "passcode").isEmpty());
        MainActivity main = start(MainActivity.class);
        waitFor(() -> {
            try {
                return main.getPasscode() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return main;
    }

    static void type(Object in, int id, String text) {
        // Accepts a Dialog, searching its decor view, or any View root; main() passes an
        // activity's decor view.
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static Dialog form(MainActivity main) {
        click(main.findViewById(R.id.btn_add_item));
        return dialog();
    }

    static void add(MainActivity main, String name, String email, String pass) {
        // Counting first lets add() run repeatedly, each time waiting for exactly one more row
        // than before.
        int before = passwords().size();
        Dialog form = form(main);
        type(form, R.id.name_text, name);
        type(form, R.id.email_text, email);
        type(form, R.id.pass_text, pass);
        type(form, R.id.username_text, name + "-user");
        click(form.findViewById(R.id.save_password_content));
        waitFor(() -> passwords().size() == before + 1);
    }

    static List<ContentValues> passwords() {
        return rows("passboard_database", "passwords");
    }

    static List<ContentValues> rows(String file, String table) {
        List<ContentValues> rows = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        // No database file means no rows; the read-only open below would not create one.
        if (!app.getDatabasePath(file).exists()) return rows;
        // Both the database and the cursor close on exit. A query on a table not yet created
        // throws and returns the rows gathered so far, which is none.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(file).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } catch (RuntimeException noTableYet) {
            return rows;
        }
        return rows;
    }

    static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings regardless of case, so only a visible TextView with
        // exactly this text counts; otherwise "Bank" would also match "Bank2".
        for (View view : found) if (view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        return null;
    }

    /** Taps the row showing name; no sensor, so the passcode dialog shows. */
    static Dialog tapRow(Activity activity, String name) {
        // Climbs from the label to its first ancestor with a click listener, which is the row that
        // gets clicked.
        ViewParent row = shown(activity, name).getParent();
        while (!((View) row).hasOnClickListeners()) row = row.getParent();
        click((View) row);
        waitFor(() -> dialog() instanceof b.a.a.d && b.a.a.i.i.f((b.a.a.d) dialog()) != null);
        return dialog();
    }

    /** Clears the passcode field, then types the code digit by digit, as a user does. */
    static Dialog enter(Dialog passcode, String code) {
        EditText field = b.a.a.i.i.f((b.a.a.d) passcode);
        // Clearing first makes each call replace the code rather than extend it. The top dialog
        // afterwards is the passcode dialog again after a wrong code, or the form after the right
        // one.
        field.setText("");
        for (char digit : code.toCharArray()) field.append(String.valueOf(digit));
        settle();
        return dialog();
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was copied, which copyOfEmptyFieldShowsErrorInstead relies on.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }
}
