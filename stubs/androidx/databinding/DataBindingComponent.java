// Stands for androidx.databinding.DataBindingComponent of the data binding runtime (not served by
// a registry here). The app declares no binding adapters, so the component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
