// Stand-in for MaterialDialogs' ModalDialog behaviour under b.a.a.a (written from this app's calls): a centred, full-width window.
package b.a.a;

import android.view.ViewGroup;
import android.view.Window;

public class a {
    public static final a a = new a();

    protected a() {
    }

    protected void place(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
