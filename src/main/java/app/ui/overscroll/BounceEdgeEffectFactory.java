/*
 * Gives RecyclerView a new BounceEdgeEffect for each edge it asks for, passing the direction
 * through and using the list's own context.
 */
package app.ui.overscroll;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import p.o.c.i;

public final class BounceEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override
    public EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction) {
        i.e(recyclerView, "recyclerView");
        return new BounceEdgeEffect(direction, recyclerView, recyclerView.getContext());
    }
}
