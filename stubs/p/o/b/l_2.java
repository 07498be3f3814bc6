// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name p.o.b.l_2 (written from this app's calls):
// f(p1), which is also the real Function1's invoke.
package p.o.b;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
