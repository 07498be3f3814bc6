// Stand-in for kotlin.random.Random under the obfuscated name p.q.c (written from this app's calls):
// b is the default random source; it is a real kotlin.random.Random that draws from Random.Default.
package p.q;

import kotlin.random.Random;

public final class c extends Random {
    public static final c b = new c();

    private c() {
    }

    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
