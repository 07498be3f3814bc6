/*
 * Failure callback for Google sign-in on the Drive backup screen. It logs a fixed message, shows a
 * snackbar with the sign-in-failed text on the screen's root layout, then finishes the activity.
 */
package app.drive.backup;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talralio.passboardapp.R;
import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity;

import app.ui.overscroll.ViewUtils;

import p.o.c.i;

public final class GoogleSignInFailureListener implements b.f.b.a.j.b_2 {
    public final GoogleDriveBackRestoreActivity activity;

    public GoogleSignInFailureListener(GoogleDriveBackRestoreActivity googleDriveBackRestoreActivity) {
        this.activity = googleDriveBackRestoreActivity;
    }

    @Override // b.f.b.a.j.b_2
    public final void a(Exception exc) {
        i.e(exc, "it");
        Log.d("GOOGLE", "SIGNED FAILED");
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.cl_google_drive_backup_restore);
        i.d(constraintLayout, "cl_google_drive_backup_restore");
        String string = this.activity.getString(R.string.google_sign_in_failed);
        i.d(string, "getString(R.string.google_sign_in_failed)");
        ViewUtils.showSnackbar(constraintLayout, string, 0, 2);
        // The screen closes on every failure, whatever the exception was, and the exception itself
        // is not logged.
        this.activity.finish();
    }
}
