/*
 * Drives the add/edit card dialog. showEditDialog inflates layout_edit_card, stores each looked-up
 * view in a field, fills the views from the Card in the intent (or from a fresh Card), and
 * attaches all listeners. The fields then act as shared state: ActionClickListener,
 * DatePickerCallback and DeleteConfirmCallback read or write context, color, expirationDateText,
 * card and deleted directly. Text watchers and the category callback set changed to 1 and clear
 * input errors, while validateCardNumber and validateSecurityCode set them. Save only dismisses
 * the dialog, and delete goes through DeleteClickListener.
 */
package app.card.edit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talralio.passboardapp.R;
import com.talralio.passboardapp.ui.ClearFocusEditText;

import java.util.regex.Pattern;

import app.ui.task.DialogTask;
import app.model.Card;
import app.ui.overscroll.ViewUtils;
import app.util.ColorPalette;
import app.util.ClipboardUtil;
import app.util.PreferenceUtil;
import app.viewmodel.CardViewModel;
import unnamed.CopyTextClickListener;

import p.o.b.q_2;

// Builds the edit card dialog and wires up its views.
public final class EntryForm {
  public AppCompatImageView cardSchemeView;
    public MaterialButton expirationDateButton;      // Button for showing the date picker dialog
    public EditText cardNameEdit;
    public EditText bankEdit;        // EditText for entering/editing bank name text
    public ClearFocusEditText cardNumberEdit;        // EditText for entering edit card number
    public EditText securityCodeEdit; // EditText for entering the edit card security code
    public TextView expirationDateText;  // TextView for displaying the selected expiration date
    public AppCompatImageButton copyCodeButton;
    public AppCompatImageButton copyCardNumberButton;
    public AppCompatImageButton colorChooser;        // Button for showing the color palette
    public TextView categoryText;
    public LinearLayout categoryLayout;// LinearLayout for the view card category
    public MaterialButton saveButton;
    public AppCompatImageButton deleteButton;
    public ImageView cardSchemeTopView;
    public EditText noteEdit;
    public Context context;
    /**
     * The card color. It is picked at random in the constructor, picked again for a new card, or
     * taken from card.cardColor when editing. It also tints the color chooser icon.
     */
    public int color;
    /**
     * The category name shown in categoryText. It starts as "Other" for a new card and is replaced
     * by CategorySelectionCallback when the user picks one.
     */
    public String category;
    /**
     * The card being edited, read from the "CARD" intent extra, or a new Card when that extra is
     * missing.
     */
    public Card card;
    public TextInputLayout cardNumberLayout;
    public TextInputLayout securityCodeLayout;
    /**
     * Set to true by DeleteConfirmCallback once deletion is confirmed.
     */
    public boolean deleted;
    /**
     * Holds 0 or 1. Any text change in a watched field, or a category pick, sets it to 1, and
     * nothing in this class sets it back.
     */
    public int changed;
    /**
     * Built in showEditDialog and handed a DialogTask that holds the edit dialog.
     */
    public b.f.b.a.a.k interstitialAd;
     public EntryForm(Context context) {
         this.context = context;
         color = ColorPalette.defaultPalette.randomColor();
     }

    /**
     * Every view field stays null until this method runs, so the validate methods and the helper
     * listeners depend on it having been called first.
     */
    public final void showEditDialog(Intent intent, CardViewModel cardViewModel) {
        b.a.a.d addEditDialog = new b.a.a.d(context, new b.a.a.g.c(b.a.a.c.WRAP_CONTENT));
        b.a.a.d.c(addEditDialog, 24.0F, null, 2);
        b.a.a.i.i.c(addEditDialog, R.layout.layout_edit_card, null, true, false,false,false,58);

        addEditDialog.show();


        this.categoryText = (TextView) addEditDialog.findViewById(R.id.category_text);
        this.categoryLayout = (LinearLayout) addEditDialog.findViewById(R.id.category_layout);
        this.cardNumberEdit = (ClearFocusEditText) addEditDialog.findViewById(R.id.card_number_text);
        this.securityCodeEdit = (EditText) addEditDialog.findViewById(R.id.security_code_text);
        this.expirationDateText = (TextView) addEditDialog.findViewById(R.id.expiration_date_text);
        this.bankEdit = (EditText) addEditDialog.findViewById(R.id.bank_text);
        this.noteEdit = (EditText) addEditDialog.findViewById(R.id.note_text);
        this.cardNameEdit = (EditText) addEditDialog.findViewById(R.id.card_name_text);
        this.cardSchemeView = (AppCompatImageView) addEditDialog.findViewById(R.id.card_scheme);
        this.colorChooser = (AppCompatImageButton) addEditDialog.findViewById(R.id.color_chooser);
        this.copyCardNumberButton = (AppCompatImageButton) addEditDialog.findViewById(R.id.copy_card_number);
        this.copyCodeButton = (AppCompatImageButton) addEditDialog.findViewById(R.id.copy_code);
        this.deleteButton = (AppCompatImageButton)addEditDialog.findViewById(R.id.delete_card);
        this.saveButton = (MaterialButton) addEditDialog.findViewById(R.id.save_card_content);
        this.expirationDateButton = addEditDialog.findViewById(R.id.select_expiration_date);
        this.cardNumberLayout = (TextInputLayout) addEditDialog.findViewById(R.id.til_cardnumber);
        this.securityCodeLayout = (TextInputLayout) addEditDialog.findViewById(R.id.til_securitycode);
        this.cardSchemeTopView = (ImageView)addEditDialog.findViewById(R.id.card_scheme_top);

        // These watchers read cardNumberLayout and securityCodeLayout on every change, so the
        // layouts are looked up before any text is attached or set.
        addErrorClearingWatcher(cardNumberEdit);
        addErrorClearingWatcher(securityCodeEdit);
        addErrorClearingWatcher(bankEdit);
        addErrorClearingWatcher(noteEdit);
        addErrorClearingWatcher(cardNameEdit);
        // With dark_mode on, the six text views switch to white text. Otherwise they keep the
        // layout's colors.
        SharedPreferences preferences = PreferenceUtil.sharedPreferences;
        if (preferences.getBoolean("dark_mode",false)) {
            cardNumberEdit.setTextColor(Color.WHITE);
            securityCodeEdit.setTextColor(Color.WHITE);
            expirationDateText.setTextColor(Color.WHITE);
            noteEdit.setTextColor(Color.WHITE);
            bankEdit.setTextColor(Color.WHITE);
            cardNameEdit.setTextColor(Color.WHITE);
        }

           intent.getStringExtra("card_action");
           card = (Card)intent.getSerializableExtra("CARD");
        // No card was passed: start a new one
        if (card == null) {
            card = new Card();
            category = "Other";
            // A new card gets a fresh random color, replacing the one picked in the constructor.
            color = ColorPalette.defaultPalette.randomColor();
            categoryText.setText(category);
            categoryText.setTextColor(color);
        } else {
           categoryText.setText(card.cardCategory);
            // The card number and security code go through ViewUtils.decrypt before they are
            // shown. The other fields are shown as stored.
            cardNumberEdit.setText(ViewUtils.decrypt(String.valueOf(card.cardNumber)));
            securityCodeEdit.setText(ViewUtils.decrypt(String.valueOf(card.cardSecurityCode)));
            expirationDateText.setText(card.cardExpirationDate);
            bankEdit.setText(card.cardBankName);
            noteEdit.setText(String.valueOf(card.cardText));
            cardNameEdit.setText(card.cardName);
            category = card.cardCategory;
            categoryText.setTextColor(card.cardColor);
            categoryText.setTypeface(categoryText.getTypeface(), Typeface.BOLD);
            color = card.cardColor;
            // The scheme logo is derived from the number now in cardNumberEdit, so this call must
            // follow its setText. A number that matches no scheme sets a null drawable here.
            Drawable cardSchemeImage = getCardSchemeDrawable(cardNumberEdit.getText());
            cardSchemeView.setImageDrawable(cardSchemeImage);
            // The category "Other" is passed on as "Other Card" for the top image. Any other
            // category is passed as it is.
            ViewUtils.setCategoryImage(cardSchemeTopView, "Other".equals(category) ? "Other Card" : category);
            ViewUtils.styleCardScheme(cardSchemeTopView);
            // The delete button is made visible only when an existing card is being edited.
            deleteButton.setVisibility(View.VISIBLE);
        }
        // MULTIPLY blends the icon with color, so the chooser shows the current card color.
        colorChooser.getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        // Both copy buttons use CopyTextClickListener and differ by the first argument: 0 on the
        // card number button and 1 on the code button.
        copyCardNumberButton.setOnClickListener(new CopyTextClickListener(0, this));

        copyCodeButton.setOnClickListener(new CopyTextClickListener(1, this));
        b.f.b.a.a.k helper = new b.f.b.a.a.k(context);
        // Unless pref_disable_ads is true, helper.d gets the exit_interstitial_id string, and
        // helper.b gets adRequest only when the value from ViewUtils.random is a multiple of 16.
        // With the preference set, neither call is made, but helper is still stored and given a
        // DialogTask.
        if (!PreferenceUtil.sharedPreferences.getBoolean("pref_disable_ads",false)) {
            helper.d(context.getString(R.string.exit_interstitial_id));
            b.f.b.a.a.e.a builder = new b.f.b.a.a.e.a();
            final b.f.b.a.a.e adRequest = new b.f.b.a.a.e(builder);
            if (ViewUtils.random(new p.r.c(0, 240), p.q.c.b) % 16 == 0) helper.b(adRequest);
            }
        this.interstitialAd = helper;
        interstitialAd.c(new DialogTask(interstitialAd,addEditDialog));

        // Add dismiss listener to the dialog
        addEditDialog.setOnDismissListener(new ExpiryDismissListener(this,cardViewModel));
        // Add on click listener to the expirationDateButton
        expirationDateButton.setOnClickListener(new ExpiryDateClickListener(this));
        // Add onclick listener for the category layout
        categoryLayout.setOnClickListener(view -> {
            b.a.a.d editCategoryDialog = new b.a.a.d(context, null, 2);
            b.a.a.d.c(editCategoryDialog, (float) 14, null, 2);
            b.a.a.d.j(editCategoryDialog, R.string.categories, null, 2);
            b.a.a.l.g.i(editCategoryDialog, R.array.cardCategory, null, null, false, new CategorySelectionCallback(), 14);
            editCategoryDialog.show();
        });
        // Add onclick listener to the colorChooser button
        colorChooser.setOnClickListener(new ActionClickListener(0, this));

        // Adding a text change watcher that automatically adds a space after every 4 characters
            cardNumberEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

             @Override
             public void onTextChanged(CharSequence cardNumber, int i, int i1, int i2) {

             }

             @Override
             public void afterTextChanged(Editable editable) {
                        // A space goes in when the length reaches a multiple of 5. Typing 12345
                        // gives length 5, and a space is inserted before the 5, giving 1234 5.
                        // This repeats at 10 and 15 up to 1234 5678 9012 3456, which is 19
                        // characters. At 20 the text already splits into four groups, so no space
                        // is added. Backspacing 1234 5 leaves 1234 plus a trailing space at length
                        // 5; that space is deleted, and nothing is inserted because c was a space.
                        int length = editable.length();
                        if ((length > 0) && ((length % 5) == 0)) {
                            char c = editable.charAt(length - 1);
                            if (' ' == editable.charAt((length - 1))) {
                                editable.delete(length - 1, length);
                            }
                            if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(' ')).length <= 3) {
                                // Each insert or delete runs this watcher again at length 5k+1 or
                                // 5k-1, which is not a multiple of 5, so the re-entry stops there.
                                editable.insert(length - 1, String.valueOf(' '));
                            }
                        }

                 // A number that matches no scheme returns null and leaves both images as they
                 // were.
                 Drawable cardSchemeImage = getCardSchemeDrawable(editable);
                 if (cardSchemeImage != null) {
                     cardSchemeView.setImageDrawable(cardSchemeImage);
                     cardSchemeTopView.setImageDrawable(cardSchemeImage);
                     ViewUtils.styleCardScheme(cardSchemeTopView);
                 }
                    }
    });

        // Add onclick listener to the saveButton
        saveButton.setOnClickListener(new ActionClickListener(1, addEditDialog));

        // Set a onclick listener for the delete button
        deleteButton.setOnClickListener(new DeleteClickListener(this,cardViewModel,addEditDialog));
    }
     // Picks the card network logo from the digits of the card number, spaces removed
     public final Drawable getCardSchemeDrawable(Editable editable) {
          String cardNumber = String.valueOf(editable).replace(" ", "");
          int resId;
          // Each pattern needs at least 7 digits. visa_logo needs 4 plus 6 or more digits.
          // mastercard_logo needs 51 to 55 plus 5 or more. americanexpress_logo needs 34 or 37
          // plus 5 or more. rupay_logo needs 300 to 305, 36 or 38, plus 4 or more. For example,
          // 4111111 gives visa_logo, while 411111 gives null.
          if (Pattern.compile("^4[0-9]{6,}$").matcher(cardNumber).matches()) {
               resId = R.drawable.visa_logo;
          } else if (Pattern.compile("^5[1-5][0-9]{5,}$").matcher(cardNumber).matches()) {
               resId = R.drawable.mastercard_logo;
          } else if (Pattern.compile("^3[47][0-9]{5,}$").matcher(cardNumber).matches()) {
               resId = R.drawable.americanexpress_logo;
          } else if (Pattern.compile("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$").matcher(cardNumber).matches()) {
               resId = R.drawable.rupay_logo;
          } else {
               return null;
          }
          // The drawable is loaded through ClipboardUtil.context, not through this form's context.
          return ClipboardUtil.context.getDrawable(resId);

     }
     /**
      * Marks the form as changed on any text change in editText. When cardNumberError or
      * securityCodeError is set, it turns off that layout's error, so an edit in any watched field
      * clears the errors on both layouts.
      */
     public final void addErrorClearingWatcher(EditText editText) {
         editText.addTextChangedListener(new TextWatcher() {
                       @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                         changed = 1;

                         boolean cardNumberError = cardNumberLayout.l.k;
                            if (cardNumberError) cardNumberLayout.setErrorEnabled(false);
                            boolean securityCodeError = securityCodeLayout.l.k;
                            if (securityCodeError) securityCodeLayout.setErrorEnabled(false);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                  });
     }
     /**
      * Accepts exactly 19 characters, which is 16 digits in four groups once the watcher has added
      * three spaces; digits are not checked otherwise. Empty and wrong-length input each set their
      * own error on cardNumberLayout and return false.
      */
     public final boolean validateCardNumber() {
         CharSequence cardNumber = cardNumberEdit.getText();
          if (cardNumber.length() == 0) {
               cardNumberLayout.setError("Card Number Field is Empty");
               return false;
          } else if (cardNumber.length() < 19 || cardNumber.length() > 19) {
               cardNumberLayout.setError("Card Number Length is Invalid");
               return false;
          } else return true;
     }
     /**
      * Only checks that the field is not empty, so a code of any length passes.
      */
     public final boolean validateSecurityCode() {
       CharSequence cardSecurityCode = securityCodeEdit.getText();
        if (cardSecurityCode.length() == 0) {
            securityCodeLayout.setError("Security Code Field is Empty");
            return false;
        } else return true;
     }
     /**
      * The third argument is the chosen item's text, and the first two are ignored. The category
      * color and top image are left as they were.
      */
     private class CategorySelectionCallback extends p.o.c.j implements q_2 {
         @Override
         public Object c(Object o, Object o2, Object o3) {
                CharSequence text = (CharSequence)o3;
                      category = text.toString();
                      categoryText.setText(text.toString());
                       changed = 1;
                       return p.k.a;
                }
       CategorySelectionCallback() {
         super(3);
       }
     }
}
