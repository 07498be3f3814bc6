// Stands in for com.google.android.material.tabs.TabLayout (real names, and obfuscated g = getTabAt, L = listeners); written from this app's calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<d> L = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!L.contains(listener)) {
            L.add(listener);
        }
    }

    public g g(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        // Tabs are built once here: unlike the library, which rebuilds them when the adapter
        // reports a data-set change, later changes to page count or titles are not shown.
        for (int position = 0; position < adapter.c(); position++) {
            Tab tab = new Tab(this, position, adapter.d(position));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.b(new ViewPager.i() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int position) {
                select(tabs.get(position));
            }

            @Override
            public void c(int state) {
            }
        });
        // With zero pages this throws, and a null pager or adapter fails at 641, whereas the
        // library's TabLayout then builds no tabs and selects none.
        select(tabs.get(pager.getCurrentItem()));
    }

    void onTabClicked(g tab) {
        if (viewPager != null && tab != selected) {
            viewPager.setCurrentItem(tab.d);
        } else {
            select((Tab) tab);
        }
    }

    private void select(Tab tab) {
        Tab old = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setAlpha(each == tab ? 1f : 0.6f);
        }
        invalidate();
        for (d listener : new ArrayList<>(L)) {
            if (tab == old) {
                listener.a(tab);
            } else {
                if (old != null) {
                    listener.b(old);
                }
                listener.c(tab);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            // A fixed 2 dp bar (6 px at density 3) jumps to the selected tab, without the
            // library's sliding animation.
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.view.getLeft(), getHeight() - height, selected.view.getRight(), getHeight(), indicator);
        }
    }

    public static class g {
        public int d;
        final TextView view;

        g(TabLayout parent, int position, CharSequence text) {
            d = position;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            view.setOnClickListener(v -> parent.onTabClicked(this));
        }

        public void a(Drawable icon) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }

    public static class Tab extends g {
        Tab(TabLayout parent, int position, CharSequence text) {
            super(parent, position, text);
        }
    }

    public interface d {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    public interface OnTabSelectedListener extends d {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);

        @Override
        default void a(g tab) {
            onTabReselected((Tab) tab);
        }

        @Override
        default void b(g tab) {
            onTabUnselected((Tab) tab);
        }

        @Override
        default void c(g tab) {
            onTabSelected((Tab) tab);
        }
    }
}
