// Stand-in for androidx.databinding.DataBindingComponent; the app's layouts use no binding adapters
// of their own, so it is always null here.
package androidx.databinding;

public interface DataBindingComponent {
}
