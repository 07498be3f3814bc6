// Stand-in for kotlin.jvm.internal.Lambda under the obfuscated name p.o.c.j (written from this app's calls):
// the base of the code's function objects.
package p.o.c;

public abstract class j {
    public j(int arity) {
    }
}
