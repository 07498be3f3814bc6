/*
 * Turns a call to f into a call to b.a.a.e.i, passing the stored dialog field, a flag for whether
 * value is non-null, and the stored callback. All four kinds run the same code. The argument must
 * be a Number or the cast throws ClassCastException, but its value does not change the call.
 */
package unnamed;

import p.o.b.l_2;
import p.o.b.p_2;

public final class ResultCallbackLambda extends p.o.c.j implements l_2 {
    public final int kind;
    public final Object dialog;
    public final Object value;
    public final Object callback;

    public ResultCallbackLambda(int kind, Object dialog, Object value, Object callback) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                // The flag is true only when value is non-null; a null value passes false.
                b.a.a.e.i((b.a.a.d) this.dialog, this.value != null, (p_2) this.callback);
                return p.k.a;
            case 1:
                ((Number) obj).intValue();
                b.a.a.e.i((b.a.a.d) this.dialog, this.value != null, (p_2) this.callback);
                return p.k.a;
            case 2:
                ((Number) obj).intValue();
                b.a.a.e.i((b.a.a.d) this.dialog, this.value != null, (p_2) this.callback);
                return p.k.a;
            case 3:
                ((Number) obj).intValue();
                b.a.a.e.i((b.a.a.d) this.dialog, this.value != null, (p_2) this.callback);
                return p.k.a;
            default:
                // Kinds outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }
}
