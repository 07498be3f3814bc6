// Stand-in for kotlin.ranges.IntRange under the obfuscated name p.r.c (written from this app's calls):
// the inclusive range first..last, also given as the real IntRange.
package p.r;

import kotlin.ranges.IntRange;

public final class c {
    public final int first;
    public final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public IntRange toIntRange() {
        return new IntRange(first, last);
    }
}
