// Stand-in for MaterialDialogs' custom-view and input-field extension functions under b.a.a.i.i (written from this app's calls).
package b.a.a.i;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

public final class i {
    /**
     * The arguments noVerticalPadding, horizontalPadding and dialogWrapContent are ignored in this
     * stub, whereas MaterialDialogs applies them to padding and window width.
     */
    public static b.a.a.d c(b.a.a.d dialog, Integer viewRes, View view, boolean scrollable, boolean noVerticalPadding,
                            boolean horizontalPadding, boolean dialogWrapContent, int mask) {
        dialog.custom = view != null ? view : LayoutInflater.from(dialog.getContext()).inflate(viewRes, dialog.body, false);
        if (scrollable) {
            ScrollView scroll = new ScrollView(dialog.getContext());
            scroll.addView(dialog.custom);
            dialog.body.addView(scroll);
        } else {
            dialog.body.addView(dialog.custom);
        }
        return dialog;
    }

    public static View d(b.a.a.d dialog) {
        return dialog.custom;
    }

    public static EditText f(b.a.a.d dialog) {
        return dialog.input;
    }
}
