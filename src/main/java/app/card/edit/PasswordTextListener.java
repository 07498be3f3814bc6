/*
 * Handles a choice from a list in a dialog by taking the chosen text as a NameEntryForm's
 * category. It stores the name, shows it, marks the form as edited and updates the category icon.
 * c unboxes the index and passes everything to invoke.
 */
package app.card.edit;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import p.k;
import p.o.b.q_2;
import p.o.c.i;
import p.o.c.j;

import app.ui.overscroll.ViewUtils;

import b.a.a.d;

public final class PasswordTextListener extends j implements q_2<d, Integer, CharSequence, k> {
    public final NameEntryForm holder;
    public final List items;

    public PasswordTextListener(NameEntryForm nameEntryForm, List list) {
        super(3);
        this.holder = nameEntryForm;
        this.items = list;
    }

    @Override // p.o.b.q_2
    public k c(d dialog, Integer num, CharSequence charSequence) {
        invoke(dialog, num.intValue(), charSequence);
        return k.a;
    }

    public final void invoke(d dialog, int index, CharSequence charSequence) {
        i.e(dialog, "<anonymous parameter 0>");
        i.e(charSequence, "text");
        NameEntryForm nameEntryForm = this.holder;
        nameEntryForm.categoryName = charSequence.toString();
        TextView textView = nameEntryForm.categoryText;
        i.c(textView);
        textView.setText(charSequence.toString());
        nameEntryForm.edited = 1;
        ImageView imageView = nameEntryForm.categoryImage;
        i.c(imageView);
        // This reads categoryName back from the form, so the name must be assigned above before
        // the call.
        ViewUtils.setCategoryImage(imageView, this.holder.categoryName);
    }
}
