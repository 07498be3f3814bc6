/*
 * Text field that gives up focus when the back key reaches it before the input method does, then
 * still passes the key on to the superclass's own pre-IME handling.
 */
package com.talralio.passboardapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import o.b.i.i;

public final class ClearFocusEditText extends i {
    public ClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
