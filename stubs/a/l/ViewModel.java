// Stand-in for lifecycle's short-named ViewModel base.
package a.l;

public abstract class ViewModel {

    /** Called when the store drops this view model. */
    public void a() {
    }
}
