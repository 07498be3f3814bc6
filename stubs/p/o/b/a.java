// Stand-in for kotlin.jvm.functions.Function0 under the obfuscated name p.o.b.a (written from this app's calls):
// a(), which is also the real Function0's invoke.
package p.o.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
