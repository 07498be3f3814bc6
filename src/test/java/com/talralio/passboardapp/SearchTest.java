/*
 * Robolectric tests for searching saved passwords. setUp adds two entries on the main screen, taps
 * the search bar, and builds the search activity from the exact Intent the main screen started. It
 * then waits until the query "a" lists both names. Each test types narrower queries through
 * query() into that shared search activity. The tests check case-insensitive matching on names and
 * what opening a result shows.
 */
package com.talralio.passboardapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talralio.passboardapp.ui.activity.MainActivity;
import com.talralio.passboardapp.ui.activity.SearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talralio.passboardapp.AppTestSupport.*;
import static com.talralio.passboardapp.PasswordSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Searching passwords from the main screen's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchListActivity search;

    @Before
    public void setUp() {
        MainActivity main = main();
        add(main, "Bank", "me@x.org", "s3cret");
        add(main, "Mail", "you@x.org", "other");
        click(main.findViewById(R.id.search_layout));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured Intent lets any extras the main screen put on it
        // reach the search screen.
        search = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        TextView empty = search.findViewById(R.id.emptyText);
        // Before anything is typed, the empty-state text is already visible.
        assertEquals(View.VISIBLE, empty.getVisibility());
        // "a" occurs in both "Bank" and "Mail", so seeing both rows shows the stored entries have
        // loaded. The query is typed inside the condition, so each check types it again.
        waitFor(() -> {
            query("a");
            return shown(search, "Bank") != null && shown(search, "Mail") != null;
        });
    }

    private void query(String text) {
        type(search.getWindow().getDecorView(), R.id.search_edit_text, text);
        settle();
    }

    @Test
    public void resultOpensThroughPasscode() {
        query("ban");
        // Tapping a result first shows a passcode dialog. Entering the code closes that dialog and
        // returns the form, which shows the stored name and the password in plain text.
        Dialog passcode = tapRow(search, "Bank");
        Dialog form = enter(passcode, "1234");
        assertFalse(passcode.isShowing());
        assertEquals("Bank", text(form, R.id.name_text));
        assertEquals("s3cret", text(form, R.id.pass_text));
    }

    @Test
    public void filtersByNameOrShowsNotFound() {
        // Upper-case "AI" still matches "Mail", so matching ignores case. "Bank" contains no "ai".
        query("AI");
        assertNotNull(shown(search, "Mail"));
        assertNull(shown(search, "Bank"));
        // "x.org" occurs only in the two emails, never in a name, so matching uses names alone and
        // the not-found text appears.
        query("x.org");
        TextView empty = search.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Passwords found", empty.getText().toString());
        assertNull(shown(search, "Mail"));
    }
}
