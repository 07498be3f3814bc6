// Stand-in for Kotlin's EmptyList under the obfuscated name p.l.e (written from this app's calls):
// the one empty, read-only list f. Raw so that it can stand for a list of any element type.
package p.l;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class e extends AbstractList {
    public static final e f = new e();

    private e() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
