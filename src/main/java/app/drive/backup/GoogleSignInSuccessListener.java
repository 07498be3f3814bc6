/*
 * Success callback for Google sign-in on the Drive backup screen. It keeps the account id on the
 * activity, saves it under "pref_account_id" in the shared preferences, then enables the backup
 * and restore buttons.
 */
package app.drive.backup;

import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;
import com.talralio.passboardapp.R;
import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity;

import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;

import p.o.c.i;

public final class GoogleSignInSuccessListener<TResult> implements b.f.b.a.j.c {
    public final GoogleDriveBackRestoreActivity activity;

    public GoogleSignInSuccessListener(GoogleDriveBackRestoreActivity googleDriveBackRestoreActivity) {
        this.activity = googleDriveBackRestoreActivity;
    }

    @Override // b.f.b.a.j.c
    public final void a(Object result) {
        // The result is cast without a check, so a result that is not a GoogleSignInAccount fails
        // here with a ClassCastException.
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) result;
        i.d(googleSignInAccount, "googleAccount");
        this.activity.accountId = String.valueOf(googleSignInAccount.g);
        String accountId = this.activity.accountId;
        i.e("pref_account_id", "preferenceName");
        i.e(accountId, "preferenceValue");
        SharedPreferences sharedPreferences = PreferenceUtil.sharedPreferences;
        // PreferenceUtil.sharedPreferences must be set before sign-in completes. Otherwise the
        // method throws, so the preference is not saved and the buttons are not enabled.
        if (sharedPreferences == null) {
            i.k("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ((Object) accountId instanceof Boolean) {
            editor.putBoolean("pref_account_id", (Boolean) (Object) accountId);
        } else {
            editor.putString("pref_account_id", accountId);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the id can be read straight after this line.
        editor.apply();
        // The buttons are enabled only after the account id has been saved.
        MaterialButton backupButton = (MaterialButton) this.activity.findCachedView(R.id.backup_button);
        i.d(backupButton, "backup_button");
        ViewUtils.enable(backupButton);
        MaterialButton restoreButton = (MaterialButton) this.activity.findCachedView(R.id.restore_button);
        i.d(restoreButton, "restore_button");
        ViewUtils.enable(restoreButton);
    }
}
