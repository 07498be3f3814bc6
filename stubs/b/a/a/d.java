// Stand-in for MaterialDialogs' MaterialDialog under its obfuscated name b.a.a.d (written from this app's calls): a Dialog whose
// content is a vertical LinearLayout of title, message, body (custom view, input, list or swatches) and the button row.
package b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import p.o.b.l_2;

public class d extends Dialog {
    public final Context v;
    public final LinearLayout body;
    public final List<Function1<d, ?>> onPositive = new ArrayList<>();
    public View custom;
    public EditText input;
    public Integer color;
    private final List<Function1<d, ?>> onNegative = new ArrayList<>();
    private final LinearLayout root;
    private final TextView title, message;
    private final GradientDrawable background = new GradientDrawable();

    public d(Context context, a behavior) {
        super(context);
        v = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context themed = getContext();
        int pad = (int) (24 * themed.getResources().getDisplayMetrics().density);
        root = new LinearLayout(themed);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 3);
        TypedArray attrs = themed.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        background.setColor(attrs.getColor(0, Color.WHITE));
        attrs.recycle();
        root.setBackground(background);
        title = text(android.R.style.TextAppearance_Material_Title);
        message = text(android.R.style.TextAppearance_Material_Body1);
        body = new LinearLayout(themed);
        body.setOrientation(LinearLayout.VERTICAL);
        root.addView(body);
        LinearLayout buttons = new LinearLayout(themed);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(f.NEGATIVE, onNegative));
        buttons.addView(button(f.POSITIVE, onPositive));
        root.addView(buttons);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        behavior.place(getWindow());
    }

    public d(Context context, a behavior, int mask) {
        this(context, (mask & 2) != 0 ? a.a : behavior);
    }

    private TextView text(int appearance) {
        TextView view = new TextView(getContext());
        view.setTextAppearance(appearance);
        view.setVisibility(View.GONE);
        root.addView(view);
        return view;
    }

    private Button button(f which, List<Function1<d, ?>> actions) {
        Button button = new Button(getContext(), null, android.R.attr.buttonBarButtonStyle);
        button.setTag(which);
        button.setVisibility(View.GONE);
        button.setOnClickListener(view -> {
            for (Function1<d, ?> action : actions) {
                action.invoke(this);
            }
            dismiss();
        });
        return button;
    }

    private static void show(TextView view, Integer res, CharSequence text) {
        view.setText(res != null ? view.getContext().getText(res) : text);
        view.setVisibility(View.VISIBLE);
    }

    private static d button(d dialog, f which, Integer res, CharSequence text, l_2 click) {
        show(dialog.root.findViewWithTag(which), res, text);
        if (click != null) {
            (which == f.POSITIVE ? dialog.onPositive : dialog.onNegative).add(click);
        }
        return dialog;
    }

    public d a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public static d c(d dialog, Float literalDp, Integer res, int mask) {
        Context context = dialog.getContext();
        dialog.background.setCornerRadius(literalDp != null
                ? literalDp * context.getResources().getDisplayMetrics().density
                : context.getResources().getDimension(res));
        return dialog;
    }

    public static d f(d dialog, Integer res, CharSequence text, l_2 applySettings, int mask) {
        // The applySettings argument is never used here, while MaterialDialogs runs it on the
        // message text view.
        show(dialog.message, res, text);
        return dialog;
    }

    public static d g(d dialog, Integer res, CharSequence text, l_2 click, int mask) {
        return button(dialog, f.NEGATIVE, res, text, click);
    }

    public static d h(d dialog, Integer res, CharSequence text, l_2 click, int mask) {
        return button(dialog, f.POSITIVE, res, text, click);
    }

    public static d j(d dialog, Integer res, String text, int mask) {
        // A title given neither res nor text shows empty here, while MaterialDialogs throws
        // IllegalArgumentException.
        show(dialog.title, res, text);
        return dialog;
    }
}
