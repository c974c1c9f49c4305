// Stand-in for the data-binding runtime (androidx.databinding, not served): the component handed to
// generated bindings. The app's bindings take no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
