/*
 * When f is called, switches the stored owner to a mode: kind 0 passes YEAR_LIST and kind 1 passes
 * CALENDAR to its a method, whatever the argument; p.k.a is returned.
 */
package unnamed;

import android.widget.TextView;

import p.o.b.l_2;

public final class TextViewModeLambda extends p.o.c.j implements l_2 {
    public final int kind;
    public final Object owner;

    public TextViewModeLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                ((b.a.b.a.a) this.owner).a(b.a.b.a.a.c.YEAR_LIST);
                return p.k.a;
            case 1:
                ((b.a.b.a.a) this.owner).a(b.a.b.a.a.c.CALENDAR);
                return p.k.a;
            default:
                // Other kinds throw a NullPointerException.
                throw null;
        }
    }
}
