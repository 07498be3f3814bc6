// Stand-in for Kotlin's collection helpers under the obfuscated name p.l.c (written from this app's calls);
// each hands on to the real kotlin-stdlib.
package p.l;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class c {
    private c() {
    }

    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> g(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> b(T[] array) {
        return ArraysKt.asList(array);
    }
}
