// Stand-in for lifecycle's ViewModelStore: the view models of one activity by key.
package a.l;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> a = new HashMap<>();
}
