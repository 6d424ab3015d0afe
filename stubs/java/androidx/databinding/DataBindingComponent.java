// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here).
// The generated bindings only pass it along; this app declares no instance BindingAdapters.
package androidx.databinding;

public interface DataBindingComponent {
}
