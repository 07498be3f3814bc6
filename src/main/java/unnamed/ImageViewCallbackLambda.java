/*
 * Wraps a callback object and, whenever f is called, calls its a() method and returns p.k.a,
 * whatever the argument; kinds 0 and 1 run the same code.
 */
package unnamed;

import android.widget.ImageView;

import p.o.b.l_2;

public final class ImageViewCallbackLambda extends p.o.c.j implements l_2 {
    public final int kind;
    public final Object callback;

    public ImageViewCallbackLambda(int kind, Object callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                ((p.o.b.a) this.callback).a();
                return p.k.a;
            case 1:
                ((p.o.b.a) this.callback).a();
                return p.k.a;
            default:
                // Any other kind ends here: throwing null raises a NullPointerException.
                throw null;
        }
    }
}
