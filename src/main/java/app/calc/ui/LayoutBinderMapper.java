/*
 * Data binding mapper that turns a layout resource id into the binding class for an inflated view.
 * layoutIds maps the three known layouts to keys 1 to 3. getDataBinder switches on the key and
 * then on the root view's tag, which names the resource directory variant, so fragment_main can
 * yield one of three binding classes. Dependencies list the base adapters mapper.
 */
package app.calc.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.calc.ui2.ButtonsBinding;
import app.calc.ui2.HistoryScreenBinding;
import app.calc.ui2.MainScreenBinding;
import app.calc.ui2.MemoryItemBinding;
import app.calc.ui2.MemoryScreenBinding;
import norratix.nyuryCalculator.R;

public class LayoutBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.buttons, 1);
        layoutIds.put(R.layout.fragment_main, 2);
        layoutIds.put(R.layout.memory_list, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown layout, which skips the switch and returns
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose view has no tag throws, and a tag matching no variant throws
            // IllegalArgumentException naming the layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/buttons_0".equals(tag)) {
                        return new ButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for buttons is invalid. Received: " + tag);
                }
                case  2: {
                    // The w480dp-land, land and default directories map to HistoryScreenBinding,
                    // MemoryScreenBinding and MainScreenBinding.
                    if ("layout-w480dp-land/fragment_main_0".equals(tag)) {
                        return new HistoryScreenBinding(component, view);
                    }
                    if ("layout-land/fragment_main_0".equals(tag)) {
                        return new MemoryScreenBinding(component, view);
                    }
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/memory_list_0".equals(tag)) {
                        return new MemoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for memory_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For multi-view roots only the first view's tag is checked, and the result is null in
        // every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
