// Stand-in for MaterialDialogs' BottomSheet behaviour under b.a.a.g.c (written from this app's calls): the window sits at the
// bottom, full width and as tall as its content (WRAP_CONTENT).
package b.a.a.g;

import android.view.Gravity;
import android.view.Window;

public class c extends b.a.a.a {
    public c(b.a.a.c layoutMode) {
    }

    @Override
    protected void place(Window window) {
        super.place(window);
        window.setGravity(Gravity.BOTTOM);
    }
}
