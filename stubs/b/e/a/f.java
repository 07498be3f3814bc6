// Stand-in for TapTargetView's ViewTapTarget under b.e.a.f (written from this app's calls).
package b.e.a;

import android.view.View;

public class f extends c {
    public f(View view, String title, String description) {
        super(view, title, description);
    }
}
