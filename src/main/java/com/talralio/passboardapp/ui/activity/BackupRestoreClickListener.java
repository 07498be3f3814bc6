/*
 * Click handler shared by the backup and restore buttons of GoogleDriveBackRestoreActivity, where
 * kind picks the action: 0 backs up and 1 restores. Both branches first put a status message into
 * the activity's loading text and show its loading dialog, skipping either one when it is null.
 * Backup hands the activity, a fresh StringBuilder and a Gson to an UploadBackupJob launched
 * through ViewUtils. Restore builds a query from the activity's dbReference for its accountId,
 * attaches a BackupFetchListener and files the resulting registration in the shared v0.b map under
 * its lock. It then passes the registration on through query.a_4.o.
 */
package com.talralio.passboardapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import b.a.a.d;
import app.drive.backup.BackupFetchListener;
import app.drive.backup.UploadBackupJob;
import app.ui.overscroll.ViewUtils;

import b.f.d.i.l_2;
import b.f.d.i.m;
import b.f.d.i.s.j;
import b.f.d.i.s.r0;
import b.f.d.i.s.v0;
import b.f.d.i.s.z0.k;

import com.google.gson.GsonBuilder;
import com.talralio.passboardapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import l.a.a.n_2;


public final class BackupRestoreClickListener implements View.OnClickListener {
    /**
     * The owning screen; both branches cast it, so it must be a GoogleDriveBackRestoreActivity.
     */
    public final Object target;
    /**
     * Selects the branch taken in onClick.
     */
    public final int kind;

    public BackupRestoreClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 : {
                {
                    GoogleDriveBackRestoreActivity activity = (GoogleDriveBackRestoreActivity) target;
                    TextView textView = activity.loadingText;
                    if (textView != null) {
                        textView.setText(activity.getString(R.string.backing_up_data));
                    }
                    d dialog = activity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }

                    // Pretty-printing serializer for the backup contents
                    ViewUtils.launch(ViewUtils.createScope(n_2.b_4), null, null,
                            new UploadBackupJob(
                                    activity, new StringBuilder(), new GsonBuilder().setPrettyPrinting().create()),
                            3, null);
                    break;
                }
            }

            case 1: {
                {
                    GoogleDriveBackRestoreActivity activity = (GoogleDriveBackRestoreActivity) target;
                    TextView textView = activity.loadingText;
                    if (textView != null) {
                        textView.setText(activity.getString(R.string.restoring_backup));
                    }
                    d dialog = activity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }

                    // Query built from the activity's dbReference for the accountId that its
                    // onStart read from preferences.
                    m query = activity.dbReference.a(activity.accountId);
                    BackupFetchListener listener = new BackupFetchListener(activity);
                    // Registers a single value listener on the account's backup node
                    r0 registration = new r0(query.a_4, listener, new k(query.b_4, query.c));
                    v0 registrationManager = v0.b;
                    // The map in v0.b is shared, so lookup, lazy list creation and the add run
                    // together under its lock; without it, two callers could each put a fresh list
                    // for the same key and one registration would be lost.
                    synchronized (registrationManager.a) {
                        List<j> registrations = registrationManager.a.get(registration);
                        if (registrations == null) {
                            registrations = new ArrayList<>();
                            registrationManager.a.put(registration, registrations);
                        }
                        registrations.add(registration);
                        // When f.b() is false, the same registration is also filed under a second
                        // key built with k.a(registration.f.a), so it ends up in two lists.
                        if (!registration.f.b()) {
                            k defaultSpec = k.a(registration.f.a);
                            r0 defaultRegistration = new r0(registration.d, registration.e_3, defaultSpec);
                            List<j> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                            if (defaultRegistrations == null) {
                                defaultRegistrations = new ArrayList<>();
                                registrationManager.a.put(defaultRegistration, defaultRegistrations);
                            }
                            defaultRegistrations.add(registration);
                        }
                        // Before b_4 is pointed at the manager, the two m.b calls receive the
                        // conditions that g() is false and that b_4 is still unset.
                        registration.c = true;
                        b.f.d.i.s.y0.m.b(!registration.g(), "");
                        b.f.d.i.s.y0.m.b(registration.b_4 == null, "");
                        registration.b_4 = registrationManager;
                    }
                    // Runs only after the bookkeeping above, handing the query and registration to
                    // query.a_4.o wrapped in l_2.
                    query.a_4.o(new l_2(query, registration));
                    break;
                }
            }

            default:
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }
}
