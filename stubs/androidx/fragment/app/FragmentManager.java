// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity, found by id
// and driven through the activity's lifecycle.
package androidx.fragment.app;

import android.util.SparseArray;

public class FragmentManager {

    public final FragmentActivity activity;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int id) {
        return fragments.get(id);
    }

    public void add(int id, Fragment fragment) {
        fragment.host = activity;
        fragments.put(id, fragment);
    }

    public void dispatchStart() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).performStart();
        }
    }

    public void dispatchPause() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).onPause();
        }
    }

    public void dispatchStop() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).performStop();
        }
    }

    /**
     * Only onDestroyView runs, and the fragments stay listed; FragmentManager also takes them
     * through onDestroy and onDetach.
     */
    public void dispatchDestroyView() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).performDestroyView();
        }
    }
}
