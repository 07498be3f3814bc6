// Stand-in for kotlin.jvm.functions.Function3 under the obfuscated name p.o.b.q_2 (written from this app's calls):
// c(p1, p2, p3), which is also the real Function3's invoke.
package p.o.b;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R c(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return c(p1, p2, p3);
    }
}
