// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {

    /** Called when the store drops this view model. */
    public void onCleared() {
    }
}
