// Stand-in for kotlin.jvm.functions.Function2 under the obfuscated name p.o.b.p_2 (written from this app's calls):
// e(p1, p2), which is also the real Function2's invoke.
package p.o.b;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
