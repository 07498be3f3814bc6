// Stand-in for the Play services task executors, written from this app's calls.
package b.f.b.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class g {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
