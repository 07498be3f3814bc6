/*
 * Handles the text typed into a dialog. Each call to e runs i.e on both arguments, passes
 * expectedPasscode through ViewUtils.decrypt, and compares the result with the input through i.a.
 * On a match it dismisses the dialog and has authenticator.openEditor open item with viewModel and
 * handler; otherwise it changes nothing. It returns k.a either way.
 */
package app.biometric;

import android.os.Handler;

import app.ui.overscroll.ViewUtils;

import b.a.a.d;

import o.p.a0;

import p.k;
import p.o.b.p_2;
import p.o.c.i;
import p.o.c.j;

/**
 * Callback for passcode input dialog
 */
public final class PasscodeInputCallback extends j implements p_2<d, CharSequence, k> {
    public final BiometricAuthenticator authenticator;
    public final String expectedPasscode;
    public final Object item;
    public final a0 viewModel;
    public final Handler handler;

    public PasscodeInputCallback(BiometricAuthenticator authenticator, String expectedPasscode,
                                 Object item, a0 viewModel
            , Handler handler) {
        super(2);
        this.authenticator = authenticator;
        this.expectedPasscode = expectedPasscode;
        this.item = item;
        this.viewModel = viewModel;
        this.handler =handler;
    }

    @Override
    public k e(d dialog, CharSequence input) {
        i.e(dialog, "dialog");
        i.e(input, "input");
        if(i.a(input.toString(),ViewUtils.decrypt(expectedPasscode))){
            dialog.dismiss();
            authenticator.openEditor(item,viewModel,handler);
        }
        return k.a;
    }


}
