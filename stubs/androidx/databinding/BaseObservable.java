// Stand-in for data binding's BaseObservable. Nothing in the app registers property callbacks, so
// a notification has no one to reach.
package androidx.databinding;

public class BaseObservable {

    /**
     * Does nothing here, unlike data binding's, which calls the registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
