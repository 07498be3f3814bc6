// Stand-in for kotlin.jvm.internal.Lambda under the obfuscated name p.o.c.j (written from this app's calls):
// hands its arity on to the real Lambda.
package p.o.c;

import kotlin.jvm.internal.Lambda;

public abstract class j<R> extends Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
