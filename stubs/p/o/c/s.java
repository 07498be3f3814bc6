// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the obfuscated name p.o.c.s (written from this app's calls):
// one mutable slot f that a lambda shares with the code around it.
package p.o.c;

public final class s<T> {
    public T f;
}
