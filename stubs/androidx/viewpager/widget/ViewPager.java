// Stands in for androidx.viewpager.widget.ViewPager (b = addOnPageChangeListener, i = OnPageChangeListener); written from this app's calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<i> listeners = new ArrayList<>();
    private final List<Object> pages = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        for (int position = 0; position < adapter.c(); position++) {
            pages.add(adapter.instantiateItem(this, position));
        }
        for (int k = 0; k < getChildCount(); k++) {
            onViewAdded(getChildAt(k));
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void b(i listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == current) {
            return;
        }
        current = item;
        for (int k = 0; k < getChildCount(); k++) {
            onViewAdded(getChildAt(k));
        }
        for (i listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
    }

    @Override
    public void onViewAdded(View child) {
        boolean shown = current < pages.size() && adapter.isViewFromObject(child, pages.get(current));
        // Only the current page stays visible and the rest are GONE, so pages never slide beside
        // each other as in the library.
        child.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        // One page turns per swipe when the finger lifts, with no fling speed check and no page
        // following the finger, unlike the library.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > touchSlop) {
            setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }

    public interface i {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);

        void c(int state);
    }
}
