// Stand-in for androidx DefaultItemAnimator, written from this app's calls (set on lists, rows change in place).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
