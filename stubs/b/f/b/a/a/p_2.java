// Stand-in for the Mobile Ads request configuration, written from this app's calls.
package b.f.b.a.a;

import java.util.List;

public class p_2 {
    public final List<String> testDeviceIds;

    public p_2(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, Object unused) {
        this.testDeviceIds = testDeviceIds;
    }
}
