// Stands in for androidx.fragment.app.Fragment; written from this app's calls.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private FragmentActivity activity;
    private ViewGroup container;
    private View view;
    private ViewOwner viewOwner;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public View getView() {
        return view;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    public void attach(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Calls only onCreateView, onViewCreated and onDestroyView, always with a null Bundle.
     * androidx also calls onCreate, onStart, onResume, onPause, onStop and onDestroy as the state
     * changes.
     */
    public void moveTo(Lifecycle.State target) {
        if (viewOwner == null && target.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            viewOwner = new ViewOwner();
            view = onCreateView(activity.getLayoutInflater(), container, null);
            if (view != null) {
                container.addView(view);
                onViewCreated(view, null);
            }
        }
        if (target.compareTo(lifecycle.getCurrentState()) > 0) {
            lifecycle.setCurrentState(target);
            viewOwner.registry.setCurrentState(target);
            return;
        }
        if (viewOwner != null) {
            viewOwner.registry.setCurrentState(target);
        }
        if (target == Lifecycle.State.DESTROYED && viewOwner != null) {
            onDestroyView();
            container.removeView(view);
            view = null;
            viewOwner = null;
        }
        lifecycle.setCurrentState(target);
        if (target == Lifecycle.State.DESTROYED) {
            viewModelStore.clear();
        }
    }

    private static class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
