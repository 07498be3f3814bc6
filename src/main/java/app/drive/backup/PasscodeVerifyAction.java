/*
 * Second step after PasscodeConfirmAction. It reads the text that step left in the shared holder,
 * decrypts the activity's stored passcode again and calls startImport(1) only when the check
 * passes; otherwise it does nothing.
 */
package app.drive.backup;

import com.talralio.passboardapp.ui.activity.SettingsActivity;

import app.model.PasswordEntry;
import app.ui.overscroll.ViewUtils;

import b.a.a.d;

import p.k;
import p.o.b.l_2;
import p.o.c.i;
import p.o.c.j;
import p.o.c.s;

public final class PasscodeVerifyAction extends j implements l_2<d, k> {
    public final SettingsActivity activity;
    public final s passcodeHolder;

    public PasscodeVerifyAction(SettingsActivity settingsActivity, s holder) {
        super(1);
        this.activity = settingsActivity;
        this.passcodeHolder = holder;
    }

    @Override // p.o.b.l_2
    public k f(d dialog) {
        verify(dialog);
        return k.a;
    }

    public final void verify(d dialog) {
        i.e(dialog, "it");
        String input = (String) this.passcodeHolder.f;
        PasswordEntry passcode = this.activity.passcode;
        // This throws when the activity's passcode entry is unset, before any import is attempted.
        if (passcode == null) {
            i.k("passcode");
            throw null;
        }
        String storedPasscode = passcode.passcode;
        i.c(storedPasscode);
        // The held text is checked again against the stored value rather than relying on the
        // confirm step alone.
        if (i.a(input, ViewUtils.decrypt(storedPasscode))) {
            this.activity.startImport(1);
        }
    }
}
