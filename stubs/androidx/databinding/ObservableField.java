// Stands in for androidx.databinding.ObservableField of the data-binding runtime (not served
// here): one value that notifies its callbacks when it is replaced.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
