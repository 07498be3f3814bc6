// Stand-in for MaterialDialogs' colour-chooser and action-button extension functions under b.a.a.e (written from this app's
// calls): e shows round swatches of the colours (each tagged with its colour), l enables an action button.
package b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import p.k;
import p.o.b.p_2;

public final class e {
    /**
     * The arguments subColors, allowCustomArgb, showAlphaSelector and changeActionButtonsColor are
     * ignored in this stub. MaterialDialogs uses them for sub-colour pages, a custom ARGB page and
     * tinting the action buttons.
     */
    public static d e(d dialog, int[] colors, int[][] subColors, Integer initialSelection, boolean waitForPositiveButton,
                      boolean allowCustomArgb, boolean showAlphaSelector, boolean changeActionButtonsColor, p_2 selection, int mask) {
        boolean wait = (mask & 8) != 0 || waitForPositiveButton;
        Context context = dialog.getContext();
        int unit = (int) (4 * context.getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        for (int color : colors) {
            View swatch = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            swatch.setBackground(shape);
            swatch.setTag(color);
            swatch.setOnClickListener(view -> {
                dialog.color = color;
                mark(grid, color, unit);
                i(dialog, true, wait ? null : selection);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = 10 * unit;
            params.setMargins(unit, unit, unit, unit);
            grid.addView(swatch, params);
        }
        dialog.body.addView(grid);
        dialog.color = initialSelection;
        mark(grid, initialSelection, unit);
        dialog.onPositive.add(it -> {
            if (wait && dialog.color != null) {
                selection.e(dialog, dialog.color);
            }
            return k.a;
        });
        i(dialog, initialSelection != null, null);
        return dialog;
    }

    private static void mark(GridLayout grid, Integer color, int unit) {
        for (int n = 0; n < grid.getChildCount(); n++) {
            View swatch = grid.getChildAt(n);
            ((GradientDrawable) swatch.getBackground()).setStroke(swatch.getTag().equals(color) ? unit : 0, Color.GRAY);
        }
    }

    public static void i(d dialog, boolean selected, p_2 selection) {
        l(dialog, f.POSITIVE, selected);
        if (selected && selection != null) {
            selection.e(dialog, dialog.color);
        }
    }

    public static void l(d dialog, f which, boolean enabled) {
        dialog.getWindow().getDecorView().findViewWithTag(which).setEnabled(enabled);
    }
}
