/*
 * Drives the Drive backup screen on Robolectric. signIn answers the screen's sign-in request with
 * account id "1234", and that id becomes both the pref_account_id preference and the
 * "Backups/1234" key in n_2.store, where backup writes and restore reads. backUp inserts one
 * password and one card through the screen's view models, presses backup and returns the JSON left
 * in the store. The restore test keeps that JSON and wipes the store, database and preferences. It
 * checks that restore fails while nothing is stored, then puts the JSON back and restores again.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talralio.passboardapp.ui.activity.GoogleDriveBackRestoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.model.Card;
import app.model.Password;
import app.util.PreferenceUtil;
import app.viewmodel.CardViewModel;
import app.viewmodel.PasswordViewModel;
import b.f.d.i.s.n_2;

import static com.talralio.passboardapp.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in on the backup screen, backup of every row, restore (none stored yet, then stored) into an emptied database. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * freshApp resets the static context, preferences, database instances and the n_2.store map,
     * so no test sees another test's rows or backup.
     */
    @Before
    public void setUp() {
        freshApp();
        onboarded();
    }

    private static GoogleDriveBackRestoreActivity signIn(int result) {
        GoogleDriveBackRestoreActivity screen = start(GoogleDriveBackRestoreActivity.class);
        // Before any sign-in result arrives, the backup button must be disabled.
        assertFalse(screen.findViewById(R.id.backup_button).isEnabled());
        ShadowActivity sa = shadowOf(screen);
        // The screen must open the Google sign-in intent for a result as soon as it starts.
        Intent asked = sa.getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", asked.getAction());
        sa.receiveResult(asked, result, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("1234"))
                .putExtra("googleSignInStatus", Status.j));
        settle();
        return screen;
    }

    /**
     * LiveData from the view model only loads while observed, so an empty observer is attached and
     * settle lets the query deliver before the value is read.
     */
    private static <T> List<T> rows(LiveData<List<T>> data) {
        data.observeForever(list -> { });
        settle();
        return data.getValue();
    }

    private static String backUp() {
        GoogleDriveBackRestoreActivity screen = signIn(Activity.RESULT_OK);
        Password password = new Password();
        password.passName = "Mail";
        // The values are stored as given; the assertions check that the backup JSON copies them
        // unchanged.
        password.passEmail = "enc-mail";
        password.passPass = "enc-pass";
        password.passCategory = "Email";
        ((PasswordViewModel) screen.passwordViewModel).insertPassword(password);
        Card card = new Card();
        card.cardName = "Travel";
        card.cardNumber = "enc-number";
        card.cardSecurityCode = "enc-code";
        card.cardExpirationDate = "03/2030";
        ((CardViewModel) screen.cardViewModel).insertCard(card);
        settle();
        click(screen.findViewById(R.id.backup_button));
        // Waits until the backup JSON appears under the account's key; settle then lets the
        // success toast post.
        waitFor(() -> n_2.store.containsKey("Backups/1234"));
        settle();
        assertEquals("Data backed up successfully", ShadowToast.getTextOfLatestToast());
        return (String) n_2.store.get("Backups/1234");
    }

    @Test
    public void signInEnablesButtonsAndBackupWritesEveryRow() {
        String backup = backUp();
        assertEquals("1234", PreferenceUtil.sharedPreferences.getString("pref_account_id", ""));
        JsonObject json = JsonParser.parseString(backup).getAsJsonObject();
        JsonObject password = json.getAsJsonArray("passwords").get(0).getAsJsonObject();
        assertEquals(1, json.getAsJsonArray("passwords").size());
        assertEquals("Mail", password.get("passName").getAsString());
        assertEquals("enc-mail", password.get("passEmail").getAsString());
        assertEquals("enc-pass", password.get("passPass").getAsString());
        assertEquals("Email", password.get("passCategory").getAsString());
        JsonObject card = json.getAsJsonArray("cards").get(0).getAsJsonObject();
        assertEquals(1, json.getAsJsonArray("cards").size());
        assertEquals("Travel", card.get("cardName").getAsString());
        assertEquals("enc-number", card.get("cardNumber").getAsString());
        assertEquals("enc-code", card.get("cardSecurityCode").getAsString());
        assertEquals("03/2030", card.get("cardExpirationDate").getAsString());
    }

    @Test
    public void restoreBringsEveryRowBackIntoAnEmptiedDatabase() {
        String backup = backUp();
        // Deleting the database file and nulling the database instance means the next screen reads
        // an empty database.
        freshApp().deleteDatabase("passboard_database");
        // Clearing the preferences also drops pref_account_id, so the second signIn starts without
        // a stored account id.
        PreferenceUtil.sharedPreferences.edit().clear().apply();
        GoogleDriveBackRestoreActivity screen = signIn(Activity.RESULT_OK);
        List<Password> passwords = rows(((PasswordViewModel) screen.passwordViewModel).getPasswords());
        List<Card> cards = rows(((CardViewModel) screen.cardViewModel).getCards());
        assertTrue(passwords.isEmpty() && cards.isEmpty());
        click(screen.findViewById(R.id.restore_button));
        // freshApp emptied n_2.store, so this first restore finds no backup; the failure toast
        // shows and the loading dialog must be closed again.
        assertEquals("Error fetching the backup", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.loadingDialog.isShowing());
        // Putting the saved JSON back under the same key lets the second press restore it.
        n_2.store.put("Backups/1234", backup);
        click(screen.findViewById(R.id.restore_button));
        assertEquals("Backup restored successfully", ShadowToast.getTextOfLatestToast());
        passwords = rows(((PasswordViewModel) screen.passwordViewModel).getPasswords());
        cards = rows(((CardViewModel) screen.cardViewModel).getCards());
        assertEquals("Mail", passwords.get(0).passName);
        assertEquals("enc-pass", passwords.get(0).passPass);
        assertEquals("Travel", cards.get(0).cardName);
        assertEquals("enc-number", cards.get(0).cardNumber);
    }

    @Test
    public void cancelledSignInShowsFailureAndCloses() {
        // A cancelled sign-in result must show the failure toast and finish the screen.
        GoogleDriveBackRestoreActivity screen = signIn(Activity.RESULT_CANCELED);
        assertEquals("Google sign-in failed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
