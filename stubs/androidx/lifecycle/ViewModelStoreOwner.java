// Stands in for androidx.lifecycle.ViewModelStoreOwner; written from this app's calls.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
