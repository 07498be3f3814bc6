/*
 * Robolectric tests of the main screen, each starting from freshApp() in setUp. withRows adds rows
 * through the app's own PasswordViewModel and waits for each one to appear before adding the next.
 * groups and headerIcons then read the RecyclerView's attached children back as header titles with
 * their rows, so the assertions compare what a user sees rather than stored data. The last two
 * tests go below the UI to the database singleton: eight threads opening it at once, and a file
 * that already holds a passwords table of another shape.
 */
package com.talralio.passboardapp;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talralio.passboardapp.business.database.PassboardDatabase;
import com.talralio.passboardapp.ui.activity.DemoActivity;
import com.talralio.passboardapp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.model.Password;
import app.ui.overscroll.ViewUtils;
import app.util.PreferenceUtil;
import app.viewmodel.PasswordViewModel;

import static com.talralio.passboardapp.AppTestSupport.*;
import static org.junit.Assert.*;

/** First-open guide, password list, demo screen, overscroll bounce. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        freshApp();
    }

    private static MainActivity main() {
        // Calls onboarded() before start; in OnboardingTest a fresh start instead finishes
        // MainActivity and opens registration.
        onboarded();
        return start(MainActivity.class);
    }

    /** Stores passwords (name, category pairs) through the app's view model and waits for their rows. */
    private static RecyclerView withRows(MainActivity main, String... passwords) {
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        PasswordViewModel vm = new ViewModelProvider(main).get(PasswordViewModel.class);
        for (int i = 0; i < passwords.length; i += 2) {
            Password p = new Password();
            p.passName = passwords[i];
            p.passCategory = passwords[i + 1];
            p.passEmail = ViewUtils.encrypt(passwords[i].toLowerCase() + "@mail.com");
            p.passColor = 0xFF3366CC;
            vm.insertPassword(p);
            int shown = i / 2 + 1; // one at a time, as a user adds them, so the rows keep this order
            // The condition counts rows under every header. For the third pair, i is 4, so shown
            // is 3 and the wait ends once three rows are on screen.
            waitFor(() -> groups(list(main)).values().stream().mapToInt(List::size).sum() == shown);
        }
        return list(main);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview_fragment);
    }

    /** Rows as a user reads them: each header's title with the "name email" lines under it. */
    private static Map<String, List<String>> groups(RecyclerView list) {
        // LinkedHashMap keeps headers in screen order, which
        // sortedPreferenceOrdersCategoriesAndIconsCanBeTurnedOff compares against.
        Map<String, List<String>> groups = new LinkedHashMap<>();
        List<String> rows = null;
        // Only the RecyclerView's attached children are read, so rows scrolled out of view would
        // not be counted; these tests add at most three rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tvTitle);
            // A child with tvTitle is a header and starts a new list. Any other child is a
            // password row, added to the list of the header above it, so the first child is
            // expected to be a header.
            if (header != null) {
                groups.put(header.getText().toString(), rows = new ArrayList<>());
            } else {
                rows.add(((TextView) row.findViewById(R.id.title)).getText() + " "
                        + ((TextView) row.findViewById(R.id.email)).getText());
            }
        }
        return groups;
    }

    private static List<ImageView> headerIcons(RecyclerView list) {
        List<ImageView> icons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without header_image come back null and are skipped.
            ImageView icon = list.getChildAt(i).findViewById(R.id.header_image);
            if (icon != null) icons.add(icon);
        }
        return icons;
    }

    @Test
    public void firstOpenGuideStepsThroughItsFourTargets() {
        // Onboarding is marked done while not_first_time_opened is left unset, and this test
        // expects that state to bring up the guide.
        PreferenceUtil.sharedPreferences.edit().putBoolean("onboarding_completed", true).apply();
        MainActivity main = start(MainActivity.class);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The child count without the guide's overlay, which the loop expects as the decor view's
        // last child.
        int plain = decor.getChildCount() - 1;
        for (int text : new int[] {R.string.tap_target_title_add_item, R.string.tap_target_title_tabs,
                R.string.tap_target_title_search, R.string.tap_target_title_settings}) {
            // Checked before each step, so the flag must stay false until the fourth target has
            // been passed.
            assertFalse(PreferenceUtil.sharedPreferences.getBoolean("not_first_time_opened", false));
            View overlay = decor.getChildAt(decor.getChildCount() - 1);
            ArrayList<View> found = new ArrayList<>();
            // Each step's overlay must hold exactly one view with that step's title; clicking the
            // overlay moves to the next of the four.
            overlay.findViewsWithText(found, main.getString(text), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            click(overlay);
        }
        // After the fourth click the overlay is gone from the decor view and the flag is set.
        assertEquals(plain, decor.getChildCount());
        assertTrue(PreferenceUtil.sharedPreferences.getBoolean("not_first_time_opened", false));
    }

    @Test
    public void passwordListShowsEmptyTextThenRowsGroupedByCategory() {
        MainActivity main = main();
        View empty = main.findViewById(R.id.emptyText);
        // Before any insert the empty text is visible and the list is GONE; adding rows must swap
        // the two.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No passwords yet", ((TextView) empty).getText().toString());
        assertEquals(View.GONE, list(main).getVisibility());
        RecyclerView list = withRows(main, "Alpha", "Work", "Beta", "Personal", "Gamma", "Work");
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        Map<String, List<String>> groups = groups(list);
        // Alpha and Gamma share Work, so three rows make two groups, each keeping insertion order.
        assertEquals(2, groups.size());
        assertEquals(Arrays.asList("Alpha alpha@mail.com", "Gamma gamma@mail.com"), groups.get("Work"));
        assertEquals(Arrays.asList("Beta beta@mail.com"), groups.get("Personal"));
        // In this test disable_icon is not set, so every header must show an icon with a drawable.
        for (ImageView icon : headerIcons(list)) {
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertNotNull(icon.getDrawable());
        }
    }

    @Test
    public void sortedPreferenceOrdersCategoriesAndIconsCanBeTurnedOff() {
        // Work is inserted first, yet pref_sorted must put the headers in alphabetical order, and
        // disable_icon must hide every header icon.
        PreferenceUtil.sharedPreferences.edit().putBoolean("pref_sorted", true).putBoolean("disable_icon", true).apply();
        RecyclerView list = withRows(main(), "Alpha", "Work", "Beta", "Travel", "Gamma", "Banking");
        assertEquals(Arrays.asList("Banking", "Travel", "Work"), new ArrayList<>(groups(list).keySet()));
        for (ImageView icon : headerIcons(list)) assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void demoScreenShowsItsSampleRows() {
        DemoActivity demo = start(DemoActivity.class);
        // No rows are added here: the demo list is expected to hold one fixed sample whose texts
        // are the literal field names.
        Map<String, List<String>> groups = groups(demo.findViewById(R.id.recyclerView));
        assertEquals(Arrays.asList("passName pass@pass.com"), groups.get("passCategory"));
        assertEquals(1, groups.size());
    }

    @Test
    public void listBouncesAtBothEdgesAndSpringsBack() {
        RecyclerView list = withRows(main(), "Alpha", "Work");
        // A 50-pixel pull past the top must translate the list down, and after settle() it must be
        // back within half a pixel of 0. The same amount the other way must translate it up, so
        // the one-row list is treated as being at its bottom edge too.
        list.scrollBy(0, -50);
        assertTrue(list.getTranslationY() > 0);
        settle();
        assertEquals(0f, list.getTranslationY(), 0.5f);
        list.scrollBy(0, 50);
        assertTrue(list.getTranslationY() < 0);
        settle();
        assertEquals(0f, list.getTranslationY(), 0.5f);
    }

    @Test
    public void screensOpeningTheDatabaseTogetherShareOneInstance() throws Exception {
        // The Application returned by freshApp is handed to every thread, so all eight ask for the
        // database with the same context.
        Application app = freshApp();
        // The barrier releases all eight tasks only once the last one arrives, so the getInstance
        // calls overlap instead of running one after another. The pool has eight threads, so every
        // task can reach the barrier and it cannot stall.
        CyclicBarrier together = new CyclicBarrier(8);
        List<Future<PassboardDatabase>> opened = new ArrayList<>();
        ExecutorService screens = Executors.newFixedThreadPool(8);
        for (int i = 0; i < 8; i++) {
            opened.add(screens.submit(() -> {
                together.await();
                return PassboardDatabase.Companion.getInstance(app);
            }));
        }
        // Every future must yield the very object the first one did, and the static instance field
        // must hold that same object.
        for (Future<PassboardDatabase> db : opened) assertSame(opened.get(0).get(), db.get());
        assertSame(PassboardDatabase.instance, opened.get(0).get());
        screens.shutdown();
    }

    @Test
    public void changedPasswordsTableIsReportedInsteadOfUsed() {
        Application app = freshApp();
        // A database file with the app's name is created first, holding a passwords table of only
        // two columns at version 1.
        SQLiteDatabase db = app.openOrCreateDatabase("passboard_database", 0, null);
        db.execSQL("CREATE TABLE passwords (password_id INTEGER PRIMARY KEY, password_name TEXT)");
        db.setVersion(1);
        db.close();
        // The test expects an IllegalStateException whose message names the passwords table and
        // includes "Found".
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> PassboardDatabase.Companion.getInstance(app).c());
        assertTrue(e.getMessage(), e.getMessage().contains("passwords(") && e.getMessage().contains("Found"));
    }
}
