// Stand-in for androidx RecyclerView, written from this app's calls: a vertical list that binds every row, scrolls and feeds its edge effects.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;
    private static final float FLING_FRICTION = 3;

    private Adapter<ViewHolder> adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private EdgeEffectFactory edgeEffectFactory = new EdgeEffectFactory();
    private final EdgeEffect[] edges = new EdgeEffect[4];
    private int pulledEdges;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocity;
    private float downY, lastY;
    private boolean dragging;
    private int contentHeight, state;
    private float flingVelocity, flingDistance;
    private long flingTime;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.list = null;
        this.adapter = (Adapter<ViewHolder>) adapter;
        if (adapter != null) adapter.list = this;
        holders.clear();
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Only whether a layout manager is set matters here; its kind and orientation never change
        // the layout, which is always one vertical column.
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // The animator is only kept for the getter, so row changes are never animated, unlike the
        // library.
        this.itemAnimator = itemAnimator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        edgeEffectFactory = factory;
        java.util.Arrays.fill(edges, null);
    }

    public EdgeEffectFactory getEdgeEffectFactory() {
        return edgeEffectFactory;
    }

    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Lays the rows out again.
    public void m() {
        requestLayout();
    }

    // Binds every row, reusing the old holders of the same view type.
    void rebuild() {
        List<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViews();
        // Every item is bound into a child view at once, not only the rows on screen as in the
        // library.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = null;
            for (ViewHolder o : old) {
                if (o.itemViewType == type) {
                    holder = o;
                    break;
                }
            }
            if (holder != null) {
                old.remove(holder);
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    void rowChanged(int position) {
        if (position >= holders.size()) return;
        if (adapter.getItemViewType(position) != holders.get(position).itemViewType) rebuild();
        else adapter.onBindViewHolder(holders.get(position), position);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; layoutManager != null && i < getChildCount(); i++) {
            View row = getChildAt(i);
            measureChildWithMargins(row, widthSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            MarginLayoutParams lp = (MarginLayoutParams) row.getLayoutParams();
            height += row.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight = height;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; layoutManager != null && i < getChildCount(); i++) {
            View row = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) row.getLayoutParams();
            int x = getPaddingLeft() + lp.leftMargin;
            y += lp.topMargin;
            row.layout(x, y, x + row.getMeasuredWidth(), y + row.getMeasuredHeight());
            y += row.getMeasuredHeight() + lp.bottomMargin;
        }
        if (getScrollY() > maxScroll()) super.scrollTo(0, maxScroll());
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    // Moves the content by up to dy within its bounds and returns how far it moved.
    private int scrollRows(int dy) {
        int target = Math.max(0, Math.min(maxScroll(), getScrollY() + dy));
        int moved = target - getScrollY();
        if (moved != 0) {
            super.scrollTo(0, target);
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, moved);
        }
        return moved;
    }

    // Scrolls and hands what runs past an end to that end's edge effect as a pull.
    private void drag(int dy, float x) {
        int over = dy - scrollRows(dy);
        if (over == 0 || getHeight() == 0) return;
        int direction = over < 0 ? EdgeEffectFactory.DIRECTION_TOP : EdgeEffectFactory.DIRECTION_BOTTOM;
        float across = x / getWidth();
        edge(direction).onPull(Math.abs(over) / (float) getHeight(), over < 0 ? across : 1 - across);
        pulledEdges |= 1 << direction;
        invalidate();
    }

    private void releaseEdges() {
        for (int direction = 0; direction < 4; direction++) {
            if ((pulledEdges & 1 << direction) != 0) edges[direction].onRelease();
        }
        pulledEdges = 0;
        invalidate();
    }

    private EdgeEffect edge(int direction) {
        if (edges[direction] == null) edges[direction] = edgeEffectFactory.createEdgeEffect(this, direction);
        return edges[direction];
    }

    // A scroll past an end pulls that edge and lets go, as a short drag would.
    @Override
    public void scrollBy(int x, int y) {
        drag(y, getWidth() / 2f);
        releaseEdges();
    }

    /**
     * Scrolls to the clamped offset, while the library's RecyclerView ignores scrollTo and only
     * logs a warning.
     */
    @Override
    public void scrollTo(int x, int y) {
        scrollRows(y - getScrollY());
    }

    public boolean fling(int velocityX, int velocityY) {
        if (Math.abs(velocityY) < minFling) return false;
        // The velocity is not capped at the maximum fling speed as the library caps it; it then
        // decays as exp(-3t), so 1000 px/s after 100 ms is about 741 px/s, having moved about 86
        // px.
        flingVelocity = velocityY;
        flingTime = SystemClock.uptimeMillis();
        setScrollState(SCROLL_STATE_SETTLING);
        Choreographer.getInstance().removeFrameCallback(flinger);
        Choreographer.getInstance().postFrameCallback(flinger);
        return true;
    }

    // Runs a fling frame by frame, slowing it down; one that hits an end gives that edge its remaining velocity.
    private final Choreographer.FrameCallback flinger = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            long now = SystemClock.uptimeMillis();
            float velocity = flingVelocity * (float) Math.exp(-FLING_FRICTION * (now - flingTime) / 1000f);
            flingDistance += (flingVelocity - velocity) / FLING_FRICTION;
            flingVelocity = velocity;
            flingTime = now;
            int dy = (int) flingDistance;
            flingDistance -= dy;
            if (scrollRows(dy) != dy) {
                edge(dy < 0 ? EdgeEffectFactory.DIRECTION_TOP : EdgeEffectFactory.DIRECTION_BOTTOM)
                        .onAbsorb((int) Math.abs(velocity));
                invalidate();
                setScrollState(SCROLL_STATE_IDLE);
            } else if (Math.abs(velocity) < minFling) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    private void setScrollState(int newState) {
        if (newState == state) return;
        state = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, newState);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        // Every touch is consumed, even with no layout manager, where the library returns false.
        return true;
    }

    // A vertical move past the touch slop drags the list; lifting the finger releases the edges and flings.
    private boolean track(MotionEvent event) {
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        float y = event.getY();
        // Only the first pointer is read; extra pointers going down or up are not handled, unlike
        // the library, which follows the active pointer.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Choreographer.getInstance().removeFrameCallback(flinger);
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    int dy = (int) (lastY - y);
                    lastY -= dy;
                    drag(dy, event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseEdges();
                velocity.computeCurrentVelocity(1000, maxFling);
                boolean flung = dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && fling(0, (int) -velocity.getYVelocity());
                if (!flung) setScrollState(SCROLL_STATE_IDLE);
                velocity.recycle();
                velocity = null;
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        boolean more = false;
        for (int direction : new int[] {EdgeEffectFactory.DIRECTION_TOP, EdgeEffectFactory.DIRECTION_BOTTOM}) {
            if (edges[direction] == null) continue;
            int saved = canvas.save();
            if (direction == EdgeEffectFactory.DIRECTION_TOP) {
                canvas.translate(0, getScrollY());
            } else {
                canvas.rotate(180);
                canvas.translate(-getWidth(), -getHeight() - getScrollY());
            }
            edges[direction].setSize(getWidth(), getHeight());
            more |= edges[direction].draw(canvas);
            canvas.restoreToCount(saved);
        }
        if (more) postInvalidateOnAnimation();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Full-width rows are the default even with no layout manager, where the library throws
        // IllegalStateException.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rows are rebound at once, while the library waits for its next layout pass.
            if (list != null) list.rebuild();
        }

        // notifyItemChanged
        public final void f(int position) {
            if (list != null) list.rowChanged(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here; the library throws IllegalArgumentException.
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class EdgeEffectFactory {
        public static final int DIRECTION_TOP = 1, DIRECTION_BOTTOM = 3;

        protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
            return new EdgeEffect(view.getContext());
        }
    }
}
