/*
 * Robolectric tests of the password generator dialog, which setUp reaches by opening a fresh
 * password form and clicking its generate button. generate() unchecks every character-set box and
 * checks only the ones asked for. It also sets the similar-character box and the seek bar, clicks
 * generate and returns the shown text, so each call is independent of the one before.
 */
package com.talralio.passboardapp;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talralio.passboardapp.AppTestSupport.*;
import static com.talralio.passboardapp.PasswordSteps.*;
import static org.junit.Assert.*;

/** The password generator opened from the password form's generate button. */
@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratorTest {
    private static final int[] BOXES = {R.id.uppercase_check, R.id.lowercase_check, R.id.numbers_check, R.id.symbol_check};
    private static final String[] SETS = {"ABCDEFGHJKLMNPQRSTUVWXYZ", "abcdefghjkmnpqrstuvwxyz", "0123456789", "!@#$%^&*?()"};
    private Dialog form;
    private Dialog generator;

    @Before
    public void setUp() {
        form = form(main());
        click(form.findViewById(R.id.generate_pass));
        generator = dialog();
    }

    private String generate(int progress, boolean avoidSimilar, int... checked) {
        for (int box : BOXES) ((CheckBox) generator.findViewById(box)).setChecked(false);
        for (int box : checked) ((CheckBox) generator.findViewById(box)).setChecked(true);
        ((CheckBox) generator.findViewById(R.id.similar_char_check)).setChecked(avoidSimilar);
        ((SeekBar) generator.findViewById(R.id.seekbar_password)).setProgress(progress);
        click(generator.findViewById(R.id.generate));
        return text(generator, R.id.generated_password_text);
    }

    @Test
    public void generateCopyAndAddToForm() {
        // Before generate() changes anything, the default setting gives 10 characters. Progress 50
        // then gives 17, which lies with the ends 0 to 6 and 100 to 28 on one line: 6 plus 22 per
        // 100 of progress.
        click(generator.findViewById(R.id.generate));
        assertEquals("Length: 10", text(generator, R.id.seekbar_length));
        assertEquals(10, text(generator, R.id.generated_password_text).length());
        String password = generate(50, false, BOXES);
        assertEquals(17, password.length());
        // Tapping the result copies it; add_password closes the generator and fills the form's
        // password field.
        click(generator.findViewById(R.id.generated_password_text));
        assertEquals(password, clip());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        click(generator.findViewById(R.id.add_password));
        assertFalse(generator.isShowing());
        assertEquals(password, text(form, R.id.pass_text));
    }

    @Test
    public void lengthFollowsSeekBarEnds() {
        assertEquals(6, generate(0, false, BOXES).length());
        assertEquals("Length: 6", text(generator, R.id.seekbar_length));
        assertEquals(28, generate(100, false, BOXES).length());
        assertEquals("Length: 28", text(generator, R.id.seekbar_length));
    }

    @Test
    public void eachBoxAddsItsOwnSet() {
        for (int n = 0; n < BOXES.length; n++) {
            // With avoidance on, each box checked alone must keep every character within its own
            // set.
            for (char c : generate(100, true, BOXES[n]).toCharArray()) {
                assertTrue(c + " not in " + SETS[n], SETS[n].indexOf(c) >= 0);
            }
        }
        StringBuilder similar = new StringBuilder();
        // Without avoidance, twenty 28-character passwords, 560 letters in all, must include at
        // least one of i, l, o, I, O and contain nothing but letters.
        for (int n = 0; n < 20; n++) similar.append(generate(100, false, BOXES[0], BOXES[1]));
        assertTrue(similar.toString().matches("(?s).*[iloIO].*"));
        assertTrue(similar.toString().matches("[A-Za-z]+"));
        // With no box checked, the text field shows a message instead of a password.
        assertEquals("Select at least one character set", generate(100, false));
    }
}
