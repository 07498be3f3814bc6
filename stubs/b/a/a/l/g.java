// Stand-in for MaterialDialogs' list-items extension function under b.a.a.l.g (written from this app's calls): one row per item;
// a tap hands (dialog, index, text) to the selection and dismisses, or, waiting for a shown positive button, on that button.
package b.a.a.l;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import b.a.a.d;
import p.k;
import p.o.b.q_2;

public final class g {
    public static d i(d dialog, Integer res, List<? extends CharSequence> items, int[] disabledIndices, boolean waitForPositiveButton,
                      q_2 selection, int mask) {
        boolean wait = (mask & 8) != 0 || waitForPositiveButton;
        Context context = dialog.getContext();
        List<? extends CharSequence> rows = items != null ? items : Arrays.asList(context.getResources().getTextArray(res));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Rows here are plain TextViews in a ScrollView, whereas MaterialDialogs lists items in a
        // RecyclerView.
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int[] chosen = {-1};
        for (int n = 0; n < rows.size(); n++) {
            int index = n;
            TextView row = new TextView(context);
            row.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            row.setText(rows.get(n));
            row.setPadding(0, pad, 0, pad);
            row.setEnabled(disabledIndices == null || Arrays.stream(disabledIndices).noneMatch(x -> x == index));
            row.setOnClickListener(view -> {
                if (wait && dialog.getWindow().getDecorView().findViewWithTag(b.a.a.f.POSITIVE).getVisibility() == View.VISIBLE) {
                    chosen[0] = index;
                } else {
                    selection.c(dialog, index, rows.get(index));
                    dialog.dismiss();
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog.body.addView(scroll);
        dialog.onPositive.add(it -> {
            if (chosen[0] >= 0) {
                selection.c(dialog, chosen[0], rows.get(chosen[0]));
            }
            return k.a;
        });
        return dialog;
    }
}
