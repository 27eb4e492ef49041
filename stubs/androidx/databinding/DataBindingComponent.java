// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes
// into each app. The app has only static binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
