// Stand-in for TapTargetView's TapTarget under b.e.a.c (written from this app's calls): the view pointed at, its texts, colour
// resources (f outer, e target circle, g title, h description) and flags (j shadow, i cancelable).
package b.e.a;

import android.view.View;

public class c {
    final View view;
    final CharSequence title, description;
    public int f, e, g, h;
    public boolean j, i;

    c(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }
}
