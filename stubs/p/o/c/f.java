// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the obfuscated name p.o.c.f
// (written from this app's calls): a marker type that is only ever passed as null.
package p.o.c;

public final class f {
    private f() {
    }
}
