// Stand-in for the Realtime Database zombie-event manager, written from this app's calls.
package b.f.d.i.s;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class v0 {
    public static final v0 b = new v0();
    public final Map<j, List<j>> a = new HashMap<>();
}
