// Stand-in for the Play services API exception, written from this app's calls.
package b.f.b.a.d.l;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) {
        super("Status code " + status.a);
    }
}
