/*
 * Scroll callback that only runs i.e on the RecyclerView and ignores dx and dy.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import p.o.c.i;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        i.e(recyclerView, "recyclerView");
    }
}
