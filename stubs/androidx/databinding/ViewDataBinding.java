// Stand-in for androidx.databinding.ViewDataBinding: the base of the app's hand-written binding
// classes. Short members as they call them: e the root view, j the binding that includes this one,
// b() execute pending bindings, h(...) map the layout's views, l() request a rebind, m(owner)
// lifecycle owner, o(id, liveData) and p(id, observable, kind) register a field.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class ViewDataBinding extends BaseObservable {

    /** The kind of field p(...) registers: an observable's property changes. */
    public static final int p = 0;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final View e;
    public ViewDataBinding j;
    private final Object[] localFields;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindScheduled;

    /** The layouts that a binding's layout includes: per parent index, their names, binding indexes and ids. */
    public static class f {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public f(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        e = root;
        localFields = new Object[localFieldCount];
    }

    public View getRoot() {
        return e;
    }

    protected void executeBindings() {
    }

    public void b() {
        // Runs only this binding's own work; data binding's executePendingBindings defers to the
        // including binding j when it is set.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void m(LifecycleOwner owner) {
        // Only stores the owner: a LiveData that o(...) registered earlier stays unobserved, where
        // setLifecycleOwner re-observes registered LiveData.
        lifecycleOwner = owner;
    }

    /** Runs the pending bindings soon on the main thread; an included binding asks its parent. */
    protected void l() {
        if (j != null) {
            j.l();
        } else if (!rebindScheduled) {
            // Schedules even while the owner is stopped; data binding skips the rebind until its
            // lifecycle owner is started.
            rebindScheduled = true;
            mainHandler.post(() -> {
                rebindScheduled = false;
                b();
            });
        }
    }

    /** Watches the LiveData while the lifecycle owner is started; a change marks the field dirty. */
    protected boolean o(int localFieldId, LiveData<?> liveData) {
        if (localFields[localFieldId] == liveData) {
            return false;
        }
        // The LiveData replaced here keeps its observer, where data binding removes it.
        localFields[localFieldId] = liveData;
        if (liveData != null && lifecycleOwner != null) {
            liveData.observe(lifecycleOwner, value -> {
                if (onFieldChange(localFieldId, liveData, 0)) {
                    l();
                }
            });
        }
        return true;
    }

    protected void p(int localFieldId, Object observable, int kind) {
        // Only stores the object; data binding also adds a property callback, so changes to it
        // trigger no rebind here.
        localFields[localFieldId] = observable;
    }

    /**
     * Finds the views of a binding's layout: the root tagged "layout/..._N", views tagged
     * "binding_N", views whose ids viewsWithIds lists, and included layouts, which get their own
     * binding.
     */
    protected static Object[] h(Object component, View root, int numBindings, f includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(Object component, View view, Object[] bindings, f includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (index >= 0) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (index < 0 || includes == null || includes.layouts[index] == null
                    || !bindInclude(component, child, bindings, includes, index)) {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindInclude(Object component, View child, Object[] bindings, f includes, int index) {
        String tag = child.getTag() instanceof String ? (String) child.getTag() : "";
        if (!tag.startsWith("layout") || tag.indexOf('/') < 0) {
            return false;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        for (int k = 0; k < includes.layouts[index].length; k++) {
            if (includes.layouts[index][k].equals(name)) {
                bindings[includes.indexes[index][k]] =
                        DataBindingUtil.bind((DataBindingComponent) component, child, includes.layoutIds[index][k]);
                return true;
            }
        }
        return false;
    }
}
