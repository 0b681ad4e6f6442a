// Stand-in for lifecycle's ViewModelStore: the view models of one activity by key.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> mMap = new HashMap<>();
}
