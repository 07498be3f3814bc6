// Stands in for the obfuscated androidx.fragment.app.FragmentManager (o.n.b.r); written from this app's calls.
package o.n.b;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

public class r {
    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();

    public r(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            for (Fragment fragment : new ArrayList<>(fragments)) {
                fragment.moveTo(source.getLifecycle().getCurrentState());
            }
        });
    }

    public void add(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        fragment.attach(activity, container);
        fragment.moveTo(activity.getLifecycle().getCurrentState());
    }
}
