// Stand-in for the Mobile Ads main-thread handler holder, written from this app's calls.
package b.f.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

public class jl {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
