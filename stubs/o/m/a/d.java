// Stand-in for the obfuscated SpringAnimation, written from this app's calls: moves the property to the spring's final position.
package o.m.a;

import android.util.Property;
import android.view.View;

public class d extends b_2 {
    public e r;

    public d(View view, Property<View, Float> property) {
        super(view, property);
    }

    @Override
    boolean step(long millis) {
        double x = property.get(view), v = a_4;
        for (long t = 0; t < millis; t++) {
            double acceleration = -r.a * r.a * (x - r.i) - 2 * r.b * r.a * v;
            v += acceleration * 0.001;
            x += v * 0.001;
        }
        boolean rest = Math.abs(x - r.i) < 0.5 && Math.abs(v) < 5;
        a_4 = rest ? 0 : (float) v;
        property.set(view, (float) (rest ? r.i : x));
        return rest;
    }
}
