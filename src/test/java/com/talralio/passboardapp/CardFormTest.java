/*
 * Exercises the card tab of MainActivity the way a user would, through clicks, typing and dialog
 * buttons, each followed by settle so background work and UI updates finish before the next step.
 * addCard fills the add form field by field, picks expiry 03/2030 in the date picker dialog and a
 * category in the category dialog, then saves. What was stored is read back through the card view
 * model's LiveData, while shown searches the visible page for text. The edit and delete test first
 * stores passcode 2468, so tapping a card asks for it and PasswordSteps.enter types it.
 */
package com.talralio.passboardapp;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talralio.passboardapp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import app.model.Card;
import app.viewmodel.CardViewModel;
import b.a.a.f;

import static com.talralio.passboardapp.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The card list, the add-card form with its rules, and editing / deleting a card. */
@RunWith(RobolectricTestRunner.class)
public class CardFormTest {
    /**
     * Set by openCards; stored() reads the view model from it, so openCards must run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        freshApp();
        onboarded();
    }

    private void openCards() {
        main = start(MainActivity.class);
        cardsTab(main);
    }

    static void cardsTab(MainActivity main) {
        // Child 1 of the tab strip is the cards tab, and page() takes the pager's child 1 as its
        // page.
        click(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1));
    }

    static View page(MainActivity main) {
        return ((ViewGroup) main.findViewById(R.id.view_pager)).getChildAt(1);
    }

    static List<View> shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the query, ignoring case, so one
        // query can match several views.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static Dialog newForm(MainActivity main) {
        click(main.findViewById(R.id.btn_add_item));
        return dialog();
    }

    private static void type(Dialog form, int id, String text) {
        EditText field = form.findViewById(id);
        // Appending one character at a time lets the form's text watchers react as they would to
        // real keystrokes; that is how a 16-digit number gains its spaces.
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    private static String text(Dialog form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static void pickExpiry(Dialog form) {
        click(form.findViewById(R.id.select_expiration_date));
        Dialog picker = dialog();
        // Month wheel value 2 comes out as "03" in the form, as the later "03/2030" assertion
        // shows.
        ViewGroup wheels = picker.findViewById(R.id.datetimeDatePicker);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2);
        ((NumberPicker) wheels.getChildAt(1)).setValue(2030);
        press(picker, f.POSITIVE);
    }

    static void addCard(MainActivity main, String name, String number, String category) {
        Dialog form = newForm(main);
        type(form, R.id.card_name_text, name);
        type(form, R.id.card_number_text, number);
        type(form, R.id.security_code_text, "123");
        pickExpiry(form);
        click(form.findViewById(R.id.category_layout));
        // Opens the category chooser and clicks the first view in it whose text contains the
        // category name.
        click(shown(dialog().getWindow().getDecorView(), category).get(0));
        click(form.findViewById(R.id.save_card_content));
    }

    private List<Card> stored() {
        // An empty observer makes the LiveData load, and settle lets the database answer before
        // the value is read.
        LiveData<List<Card>> cards = ((CardViewModel) main.cardViewModel).getCards();
        cards.observeForever(list -> { });
        settle();
        return cards.getValue();
    }

    @Test
    public void cardListGroupsMasksAndShowsExpiryOrEmptyText() {
        openCards();
        TextView empty = page(main).findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No cards yet", empty.getText().toString());
        addCard(main, "Travel", "4111111111111111", "Credit Card");
        addCard(main, "Shop", "5500000000002222", "Gift Card");
        settle();
        assertEquals(View.GONE, empty.getVisibility());
        // Each category header appears once, the masked numbers keep only the last four digits,
        // and both cards show the same expiry line.
        assertEquals(1, shown(page(main), "Credit Card").size());
        assertEquals(1, shown(page(main), "Gift Card").size());
        assertEquals(1, shown(page(main), "**** **** **** 1111").size());
        assertEquals(1, shown(page(main), "**** **** **** 2222").size());
        assertEquals(2, shown(page(main), "Expiring on 03/2030").size());
    }

    @Test
    public void addCardSpacesNumberAndStoresSecretsEncrypted() {
        openCards();
        assertEquals(1f, main.findViewById(R.id.btn_add_item).getScaleX(), 0f);
        Dialog form = newForm(main);
        type(form, R.id.card_number_text, "4111111111111111");
        assertEquals("4111 1111 1111 1111", text(form, R.id.card_number_text));
        type(form, R.id.card_name_text, "Travel");
        type(form, R.id.security_code_text, "123");
        pickExpiry(form);
        assertEquals("03/2030", text(form, R.id.expiration_date_text));
        click(form.findViewById(R.id.save_card_content));
        Card card = stored().get(0);
        assertEquals("Travel", card.cardName);
        assertEquals("03/2030", card.cardExpirationDate);
        // The stored number and code differ from what was typed, so the form saves them encrypted
        // while the name and expiry stay readable.
        assertFalse(card.cardNumber.contains("1111"));
        assertNotEquals("123", card.cardSecurityCode);
    }

    @Test
    public void schemeLogoFollowsTheDigits() {
        openCards();
        Dialog form = newForm(main);
        EditText number = form.findViewById(R.id.card_number_text);
        ImageView logo = form.findViewById(R.id.card_scheme);
        // The seven-digit prefixes pick a logo by their leading digits. The final four-digit
        // "4000" expects the RuPay logo, so at four digits a leading 4 does not yet give Visa.
        String[] digits = {"4000000", "5100000", "5600000", "3400000", "3700000", "3050000", "3600000", "4000"};
        int[] logos = {R.drawable.visa_logo, R.drawable.mastercard_logo, R.drawable.mastercard_logo,
                R.drawable.americanexpress_logo, R.drawable.americanexpress_logo, R.drawable.rupay_logo,
                R.drawable.rupay_logo, R.drawable.rupay_logo};
        for (int n = 0; n < digits.length; n++) {
            number.setText(digits[n]);
            assertEquals(digits[n], logos[n], shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void invalidCardShowsErrorsAndSavesNothing() {
        openCards();
        // Each row holds a number, a security code and the expected field error. The last row is
        // valid in both fields but skips the expiry, so only the toast reports it.
        String[][] cases = {{"", "123", "Card Number Field is Empty"}, {"411111111111111", "123", "Card Number Length is Invalid"},
                {"4111111111111111", "", "Security Code Field is Empty"}, {"4111111111111111", "123", null}};
        for (String[] c : cases) {
            Dialog form = newForm(main);
            type(form, R.id.card_name_text, "Travel");
            type(form, R.id.card_number_text, c[0]);
            type(form, R.id.security_code_text, c[1]);
            if (c[2] != null) pickExpiry(form);
            click(form.findViewById(R.id.save_card_content));
            assertEquals("Data Incomplete", ShadowToast.getTextOfLatestToast());
            // Number errors are read from the number layout. Once the number has 16 digits, the
            // check moves to the security code layout; for example, the empty-code row expects
            // "Security Code Field is Empty" there.
            CharSequence error = c[0].isEmpty() || c[0].length() < 16
                    ? form.<TextInputLayout>findViewById(R.id.til_cardnumber).getError()
                    : form.<TextInputLayout>findViewById(R.id.til_securitycode).getError();
            assertEquals(c[2], error == null ? null : error.toString());
            // Clearing toasts keeps the next case from passing on the previous case's toast.
            ShadowToast.reset();
        }
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editAndDeleteCardAfterPasscode() {
        // With a passcode stored, tapping a card asks for it before the form opens.
        storePasscode("2468");
        openCards();
        addCard(main, "Travel", "4111111111111111", "Credit Card");
        Dialog passcode = tapCard(main);
        Dialog form = PasswordSteps.enter(passcode, "2468");
        assertFalse(passcode.isShowing());
        assertEquals("4111 1111 1111 1111", text(form, R.id.card_number_text));
        // The form shows the decrypted number and code.
        assertEquals("123", text(form, R.id.security_code_text));
        ((EditText) form.findViewById(R.id.card_name_text)).setText("Holiday");
        click(form.findViewById(R.id.save_card_content));
        List<Card> cards = stored();
        // There is still one card, so saving the edit updated the row instead of adding a new one.
        assertEquals(1, cards.size());
        assertEquals("Holiday", cards.get(0).cardName);
        form = openWith(main, "2468");
        click(form.findViewById(R.id.delete_card));
        press(dialog(), f.POSITIVE);
        assertEquals("Card deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, page(main).findViewById(R.id.emptyText).getVisibility());
    }

    static Dialog openWith(MainActivity main, String passcode) {
        return PasswordSteps.enter(tapCard(main), passcode);
    }

    /** Taps the card row; no sensor, so the passcode dialog shows. */
    static Dialog tapCard(MainActivity main) {
        // Climbs from the masked number's text view to its ancestor with id rootView, the view
        // that takes the click.
        View row = shown(page(main), "**** **** **** 1111").get(0);
        while (row.getId() != R.id.rootView) row = (View) row.getParent();
        click(row);
        // The passcode dialog is ready once the latest dialog is a b.a.a.d with its input field
        // set.
        waitFor(() -> dialog() instanceof b.a.a.d && ((b.a.a.d) dialog()).input != null);
        return dialog();
    }
}
