// Stands in for androidx.lifecycle.ViewModelProvider; written from this app's calls.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final Application application;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
        application = owner instanceof Fragment
                ? ((Fragment) owner).requireActivity().getApplication() : ((Activity) owner).getApplication();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class has no canonical name, yet it still gets a key here; the
        // library throws IllegalArgumentException for such a class.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        synchronized (store) {
            ViewModel model = store.models.get(key);
            if (!modelClass.isInstance(model)) {
                try {
                    model = AndroidViewModel.class.isAssignableFrom(modelClass)
                            ? modelClass.getConstructor(Application.class).newInstance(application)
                            : modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.models.put(key, model);
            }
            return modelClass.cast(model);
        }
    }
}
