/*
 * Checks the passcode typed into a SettingsActivity dialog. On a match it hands the text to
 * PasscodeVerifyAction through a shared holder that both classes receive in their constructors.
 */
package app.drive.backup;

import android.widget.EditText;

import com.talralio.passboardapp.R;
import com.talralio.passboardapp.ui.activity.SettingsActivity;

import app.model.PasswordEntry;
import app.ui.overscroll.ViewUtils;

import b.a.a.d;

import p.k;
import p.o.b.p_2;
import p.o.c.i;
import p.o.c.j;
import p.o.c.s;

/**
 * Input callback for the passcode dialog that compares the typed text with the decrypted stored
 * passcode.
 */
public final class PasscodeConfirmAction extends j implements p_2<d, CharSequence, k> {
    public final SettingsActivity activity;
    public final s passcodeHolder;

    public PasscodeConfirmAction(SettingsActivity settingsActivity, s holder) {
        super(2);
        this.activity = settingsActivity;
        this.passcodeHolder = holder;
    }

    @Override // p.o.b.p_2
    public k e(d dialog, CharSequence charSequence) {
        check(dialog, charSequence);
        return k.a;
    }

    public final void check(d dialog, CharSequence charSequence) {
        i.e(dialog, "dialog");
        i.e(charSequence, "input");
        EditText inputField = b.a.a.i.i.f(dialog);
        PasswordEntry passcode = this.activity.passcode;
        // If the activity's passcode entry has not been set, the check throws instead of
        // comparing.
        if (passcode == null) {
            i.k("passcode");
            throw null;
        }
        String storedPasscode = passcode.passcode;
        i.c(storedPasscode);
        boolean matches = false;
        if (i.a(charSequence.toString(), ViewUtils.decrypt(storedPasscode))) {
            matches = true;
        }
        // A mismatch shows passcode_not_matched under the field, and a match passes null to clear
        // any earlier error.
        inputField.setError(!matches ? this.activity.getString(R.string.passcode_not_matched) : null);
        b.a.a.e.l(dialog, b.a.a.f.POSITIVE, matches);
        // The holder is written only on a match, so it keeps the last text that matched even if
        // later input does not.
        if (matches) {
            this.passcodeHolder.f = charSequence.toString();
        }
    }
}
