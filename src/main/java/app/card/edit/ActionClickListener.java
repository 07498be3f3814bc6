/*
 * Runs one of two click actions, picked by kind. EntryForm uses kind 0 on its color chooser
 * button: a new dialog is built around the form's current color. It uses kind 1 on its save
 * button, where the edit dialog passed as target is only dismissed.
 */
package app.card.edit;

import android.view.View;

import com.talralio.passboardapp.R;

public final class ActionClickListener implements View.OnClickListener {
       public final int kind;
       public final Object target;
         public ActionClickListener(int kind, Object target) {
         this.kind = kind;
         this.target = target;
       }
       /**
        * kind 0 expects target to be an EntryForm and kind 1 a dialog. A mismatched target fails the
        * cast.
        */
       @Override
       public final void onClick(View view) {
         switch (kind) {
             case 0:
               EntryForm entryForm = (EntryForm)target;
               // The chooser is built on the form's context and is given entryForm.color and a
               // ColorAnimationListener that holds the same form.
               b.a.a.d colorChooserDialog = new b.a.a.d(entryForm.context, null, 2);
               b.a.a.d.j(colorChooserDialog, R.string.colors, null, 2);
               b.a.a.e.e(colorChooserDialog, b.a.a.i.d.a, null, entryForm.color, false, true, true, false, new ColorAnimationListener(entryForm), 74);
               b.a.a.d.h(colorChooserDialog, R.string.color_palette, null, null, 6);
               b.a.a.d.g(colorChooserDialog, android.R.string.cancel, null, null, 6);
               colorChooserDialog.show();
               break;
             case 1:

               ((b.a.a.d) target).dismiss();
               break;
             default:
               // Any kind other than 0 or 1 ends in a NullPointerException, because throw null
               // throws one.
               throw null;
         }

    }
}
