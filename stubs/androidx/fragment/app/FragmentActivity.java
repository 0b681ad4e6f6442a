// Stand-in for androidx's FragmentActivity: creates the fragments that a layout's <fragment> tags
// name, drives their lifecycle, and holds the activity's view models. The view-model store is
// handed on to the next instance across a configuration change.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class FragmentActivity extends Activity {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final FragmentManager fragments = new FragmentManager(this);
    private ViewModelStore viewModelStore;
    private final ViewModelProvider.Factory defaultFactory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // Only no-argument constructors work; the activity's usual default factory can
                // also pass an Application or a SavedStateHandle.
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, ex);
            }
        }
    };

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(attrs.getAttributeValue(ANDROID_NS, "name"))
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new InflateException("Cannot create the fragment of " + attrs.getPositionDescription(), ex);
        }
        fragments.add(id, fragment);
        View view = fragment.onCreateView(getLayoutInflater(), (ViewGroup) parent, null);
        view.setId(id);
        fragment.onViewCreated(view, null);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        // The view models are never cleared, so onCleared never runs; ComponentActivity clears its
        // store when it finishes without a configuration change.
        fragments.dispatchDestroyView();
        super.onDestroy();
    }
}
