// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served by the
// registries this project reaches): the component that generated bindings hand on to binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
