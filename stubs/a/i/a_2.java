// Stand-in for data binding's BaseObservable. Nothing in the app registers property callbacks, so
// a notification has no one to reach.
package a.i;

public class a_2 {

    public void notifyPropertyChanged(int fieldId) {
    }
}
