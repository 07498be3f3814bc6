// Stands in for androidx.lifecycle.Observer; written from this app's calls.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
