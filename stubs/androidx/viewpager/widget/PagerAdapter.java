// Stands in for androidx.viewpager.widget.PagerAdapter (c = getCount, d = getPageTitle); written from this app's calls.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int c();

    public CharSequence d(int position) {
        return null;
    }

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
