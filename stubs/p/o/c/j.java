// Stand-in for kotlin.jvm.internal.Lambda under the obfuscated name p.o.c.j (written from this app's calls):
// the base of the code's function objects, which only tells their arity.
package p.o.c;

public abstract class j {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
