/*
 * Screen that signs the user in with a Google account that has Drive app-data access and offers
 * backup and restore buttons for that account. onCreate wires the toolbar and gets both view
 * models. It also resolves a Firebase Database reference to the "Backups" node, builds the loading
 * dialog and attaches a BackupRestoreClickListener to each button. Each onStart launches the
 * sign-in flow under request code 1 and loads the saved account id, disabling both buttons when
 * none is saved. onActivityResult turns a code-1 result into a settled task that drives the
 * success or failure listener, or shows a snackbar and closes. The click listeners read
 * loadingDialog, loadingText, dbReference and accountId directly.
 */
package com.talralio.passboardapp.ui.activity;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.a.a.d;
import ui.base.BaseThemedActivity;
import app.viewmodel.CardViewModel;
import app.viewmodel.PasswordViewModel;
import app.drive.backup.GoogleSignInFailureListener;
import app.drive.backup.GoogleSignInSuccessListener;
import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;
import b.f.b.a.b.a.d.c.h;
import b.f.b.a.j.g;
import b.f.b.a.j.k;
import b.f.b.a.j.l_2;
import b.f.b.a.j.n_2;
import b.f.b.a.j.p_2;
import b.f.d.i.s.y;
import b.f.d.i.s.y0.m;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.talralio.passboardapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import o.p.a0;
import o.p.b0;

public final class GoogleDriveBackRestoreActivity extends BaseThemedActivity {

    /**
     * Preference key for the stored account id, read in onStart.
     */
    private static final String PREFERENCE_ACCOUNT_ID = "pref_account_id";
    public d loadingDialog;
    public a0 passwordViewModel;
    public a0 cardViewModel;
    public b.f.d.i.e dbReference;
    /**
     * Starts empty and is replaced from preferences in every onStart, so the restore branch sees
     * the latest saved value.
     */
    public String accountId = "";
    public final Gson gson = new Gson();
    public TextView loadingText;
    /**
     * Created on the first findCachedView call; maps each view id to its view.
     */
    public HashMap viewCache;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code given to startActivityForResult in onStart; other codes only
        // reach the super call.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // Turns the sign-in result carried by the intent into a completed task
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                b.f.b.a.b.a.d.b_2 result;
                if (account == null) {
                    // With no account, a missing status falls back to Status.l, so the result
                    // always carries a status.
                    Status failureStatus = status == null ? Status.l : status;
                    result = new b.f.b.a.b.a.d.b_2(null, failureStatus);
                } else {
                    Status successStatus = Status.j;
                    result = new b.f.b.a.b.a.d.b_2(account, successStatus);
                }
                GoogleSignInAccount signedInAccount = result.g;
                p_2 task;
                // A task that succeeds with the account comes only from a status whose e() holds
                // plus a non-null account; anything else gives a task that fails with the
                // exception E builds from the status.
                if (result.f.e() && signedInAccount != null) {
                    task = new p_2<>();
                    task.j(signedInAccount);
                } else {
                    b.f.b.a.d.l.b_2 exception = b.f.b.a.c.a.E(result.f);
                    task = new p_2<>();
                    task.i(exception);
                }
                // Both listeners run on executor g.a; the task is settled before either is queued,
                // and task.l() follows each add.
                GoogleSignInSuccessListener successListener = new GoogleSignInSuccessListener<>(this);
                Executor executor = g.a;
                n_2 listenerQueue = task.b_4;
                listenerQueue.b(new l_2<>(executor, successListener));
                task.l();
                GoogleSignInFailureListener failureListener = new GoogleSignInFailureListener(this);
                task.b_4.b(new k<>(executor, failureListener));
                task.l();
            } else {
                // A cancelled sign-in or missing intent data lands here: a snackbar reports the
                // failure and the screen closes.
                ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.cl_google_drive_backup_restore);
                String string = getString(R.string.google_sign_in_failed);
                ViewUtils.showSnackbar(constraintLayout, string, 0, 2);
                finish();
            }
        }
        // super runs for every request code, after the branch above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdrive_backup_restore);

        // After the toolbar is passed to y().x, z() must return non-null and the toolbar must have
        // a navigation icon, or requireNonNull throws a NullPointerException before the icon is
        // tinted.
        Toolbar toolbarGDrive = (Toolbar) findViewById(R.id.toolbar_google_drive);
        y().x(toolbarGDrive);
        o.b.c.a actionBar = z();
        Objects.requireNonNull(actionBar);
        actionBar.m(true);

        Drawable navigationIcon = toolbarGDrive.getNavigationIcon();
        Objects.requireNonNull(navigationIcon);
        navigationIcon.setColorFilter(new PorterDuffColorFilter(getColor(R.color.passboardBaseColor),
                PorterDuff.Mode.MULTIPLY));

        passwordViewModel = new b0(this).a(PasswordViewModel.class);

        cardViewModel = new b0(this).a(CardViewModel.class);

        // Resolves the database of the default app and its "Backups" reference
        b.f.d.a firebaseApp = b.f.d.a.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c_3.c;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_3.g == null) {
                throw new b.f.d.i.c("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = builder.append(firebaseApp.c_3.g).append("-default-rtdb.firebaseio.com").toString();
        }
        b.f.d.i.h firebaseDatabase;
        // Under the class lock, an empty URL or one that carries a path after the host is rejected
        // with b.f.d.i.c, and only the parsed root goes to the database component.
        synchronized (b.f.d.i.h.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new b.f.d.i.c("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            b.f.b.a.c.a.l(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            b.f.d.i.i databaseComponent = firebaseApp.d_3.a(b.f.d.i.i.class);
            b.f.b.a.c.a.l(databaseComponent, "Firebase Database component is not present.");
            b.f.d.i.s.y0.g parsedUrl = m.c(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                String message = "Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString();
                throw new b.f.d.i.c(message);
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        // The repo in field c is created at most once per database instance, guarded by that
        // instance's lock.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.c == null) {
                Objects.requireNonNull(firebaseDatabase.a);
                firebaseDatabase.c = y.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
            }
        }
        // The "Backups" name is checked by n_2.b before it becomes the path; dbReference points
        // there, and the restore branch looks up per-account children beneath it.
        b.f.d.i.s.y0.n_2.b("Backups");
        b.f.d.i.s.l_2 backupsPath = new b.f.d.i.s.l_2("Backups");
        b.f.d.i.s.n_2 repo = firebaseDatabase.c;
        dbReference = new b.f.d.i.e(repo, backupsPath);

        // The loading dialog uses the progress_bar_dialog layout, and a(false) is called on it
        // before it is stored in loadingDialog.
        b.a.a.a behavior = b.a.a.a.a;
        d loading = new d(this, behavior);
        b.a.a.i.i.c(loading, R.layout.progress_bar_dialog, null, false, false, true, false, 42);
        loading.a(false);
        loadingDialog = loading;
        View customView = b.a.a.i.i.d(loading);
        // loadingText stays null when the dialog has no custom view, which is why the click
        // listener null-checks it.
        loadingText = customView != null ? (TextView) customView.findViewById(R.id.loadingText) : null;

        ((MaterialButton) findCachedView(R.id.backup_button)).
                setOnClickListener(new BackupRestoreClickListener(0, this));
        (findCachedView(R.id.restore_button)).
                setOnClickListener(new BackupRestoreClickListener(1, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item after super has run; only the home item also triggers
        // k_2.a().
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            k_2.a();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Default sign-in options extended with the Drive app data scope
        GoogleSignInOptions defaultSignIn = GoogleSignInOptions.u;
        Objects.requireNonNull(defaultSignIn, "null reference");
        // Copies every field of the default options so that new options can be built with extra
        // scopes.
        HashSet scopes = new HashSet<>(defaultSignIn.g);
        boolean serverAuthCodeRequested = defaultSignIn.j;
        boolean forceCodeForRefreshToken = defaultSignIn.k;
        boolean idTokenRequested = defaultSignIn.i;
        String serverClientId = defaultSignIn.l;
        Account account = defaultSignIn.h;
        String hostedDomain = defaultSignIn.m;
        Map<Integer, b.f.b.a.b.a.d.c.a> extensions = GoogleSignInOptions.f(defaultSignIn.n);
        String logSessionId = defaultSignIn.o;
        Scope driveScope = new Scope("https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        // Adds the Drive app-data scope and scope q; extraScopes is empty, so addAll adds nothing.
        scopes.add(driveScope);
        scopes.addAll(Arrays.asList(extraScopes));
        scopes.add(GoogleSignInOptions.q);
        // When scope t is present, scope s is removed from the set.
        if (scopes.contains(GoogleSignInOptions.t)) {
            Scope replacedScope = GoogleSignInOptions.s;
            if (scopes.contains(replacedScope)) {
                scopes.remove(replacedScope);
            }
        }
        // The set already holds the Drive scope and is never empty here, so scope r is added
        // whenever an ID token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.r);
        }
        // The rebuilt options carry version 3 and the merged scope list; every other value comes
        // from the defaults.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                extensions, logSessionId);
        b.f.b.a.b.a.d.a googleSignInClient = new b.f.b.a.b.a.d.a(this, googleSignInOptions);
        Context clientContext = googleSignInClient.a_4;
        Intent signInIntent;
        // The intent variant comes from table a_4 indexed by b() minus 1, so b() must be at least
        // 1. Case 1 sets the app-auth fallback action, case 2 keeps the plain intent, and any
        // other value sets the no-implementation action.
        switch (b.f.b.a.b.a.d.h.a_4[googleSignInClient.b() - 1]) {
            case 1:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) googleSignInClient.c;
                    h.a.a("getFallbackSignInIntent()");
                    signInIntent = h.a(clientContext, clientOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                signInIntent = h.a(clientContext, (GoogleSignInOptions) googleSignInClient.c);
                break;
            default:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) googleSignInClient.c;
                    h.a.a("getNoImplementationSignInIntent()");
                    signInIntent = h.a(clientContext, clientOptions);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        // Request code 1 routes the result back into onActivityResult.
        startActivityForResult(signInIntent, 1);

        SharedPreferences sharedPreferences = PreferenceUtil.sharedPreferences;
        // An absent key yields "", which is treated as no signed-in account.
        String storedAccountId = sharedPreferences.getString(PREFERENCE_ACCOUNT_ID, "");
        Objects.requireNonNull(storedAccountId);
        accountId = storedAccountId;
        // With no stored id both buttons are disabled; nothing in this method re-enables them when
        // an id exists.
        if (storedAccountId.length() == 0) {
            MaterialButton materialButton = (MaterialButton) findCachedView(R.id.backup_button);
            ViewUtils.disable(materialButton);

            MaterialButton materialButtonRestore = (MaterialButton) findCachedView(R.id.restore_button);
            ViewUtils.disable(materialButtonRestore);
        }
    }

    /**
     * Reuses a view found earlier for the same id. A null from findViewById is cached too but
     * fails the non-null check, so that id is searched again on every call.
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
}
