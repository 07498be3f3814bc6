// Stand-in for the obfuscated DefaultItemAnimator name, written from this app's calls; the real-named class does the work.
package o.r.b;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class e extends DefaultItemAnimator {
}
