/*
 * Binds a screen that has a list, two text views and an included key pad to a CalculatorViewModel.
 * setViewModel and the changes reported through onFieldChange raise flag bits, and executeBindings
 * reads them to decide what to refresh. On a refresh it passes the display value to expressionText
 * and the expression value to resultText, installs the view model's memory adapter, hands the view
 * model to the nested ButtonsBindingBase and then calls that binding's b(). invalidateAll also
 * invalidates the nested binding, and hasPendingBindings also reports the nested binding's pending
 * work.
 */
package app.calc.ui2;

import a.b.k.k;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.ui.CalculatorViewModel;
import app.calc.ui.MemoryListAdapter;

import norratix.nyuryCalculator.R;

/**
 * Binds the history screen to a CalculatorViewModel. Flag bits: 2 is the display data, 4 is the
 * expression data, 8 is the view model and 16 is set by invalidateAll().
 */
public class HistoryScreenBinding extends ScreenBinding {
    /**
     * This is filled in the static block with the name buttons, index 4 and R.layout.buttons.
     * Index 4 is where the constructor reads the ButtonsBindingBase.
     */
    public static final ViewDataBinding.f sIncludes;
    /**
     * R.id.screen is mapped to index 5, which the constructor reads as the plain screen View.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the first pass through executeBindings() refreshes everything.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout root;


    static {
        sIncludes = new ViewDataBinding.f(6);
        sIncludes.a(0, new String[]{"buttons"}, new int[]{4}, new int[]{R.layout.buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen, 5);
    }



    public HistoryScreenBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 6 matches indexes 0 to 5 read by the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.h(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HistoryScreenBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {

        // localFieldCount 3 matches local ids 0 to 2 in onFieldChange. The RecyclerView is index
        // 3, expressionText is 2 and resultText is 1.
        super(dataBindingComponent, root, 3, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (View) bindings[5], (ButtonsBindingBase) bindings[4]);

        this.recyclerView.setTag(null);
        this.expressionText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.resultText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalculatorViewModel viewModel = this.viewModel;
        String string = null;
        String string3 = null;
        MemoryListAdapter memoryListAdapter = null;

        // The mask is 30 = 2|4|8|16. Bit 1, set for local id 0, is in no mask here, so that change
        // alone refreshes nothing.
        if ((j & 30) != 0) {
            // The mask is 26 = 2|8|16: a display change, a new view model or invalidateAll.
            if ((j & 26) != 0) {
                LiveData<String> disp = viewModel != null ? viewModel.display : null;
                // Local field id 1 matches case 1 in onFieldChange(), which sets bit 2.
                o(1, disp);
                string3 = disp != null ? disp.getValue() : null;
            }
            // 28 = 4|8|16. Local field id 2 matches case 2 in onFieldChange(), which sets bit 4.
            if ((j & 28) != 0) {
                LiveData<String> expression = viewModel != null ? viewModel.expression : null;
                o(2, expression);
                string = expression != null ? expression.getValue() : null;
            }
            // The mask is 24 = 8|16: only a new view model or invalidateAll swaps the adapter.
            if ((j & 24) != 0 && viewModel != null) {
                memoryListAdapter = viewModel.memoryAdapter;
            }
        }

        if ((j & 24) != 0) {
            this.recyclerView.setAdapter(memoryListAdapter);
            // This raises the nested binding's bit 1, so its next executeBindings() reads this
            // view model.
            this.buttonsBinding.setViewModel(viewModel);
        }

        if ((j & 26) != 0) {
            // expressionText gets the display value, and resultText below gets the expression
            // value.
            k.i.Q0(this.expressionText, string3);
        }
        if ((j & 28) != 0) {
            k.i.Q0(this.resultText, string);
        }

        // This is called on every pass, even when none of this binding's bits were set.
        this.buttonsBinding.b();
    }

    @Override
    public boolean hasPendingBindings() {

        // The binding's own flags are checked under the lock, and the nested binding is checked
        // outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonsBinding.hasPendingBindings()) {
            return  true;
        }


        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed. Since 16 is in every mask, the next pass refreshes
            // everything anyway.
            this.mDirtyFlags = 16L;
        }
        this.buttonsBinding.invalidateAll();
        l();
    }


    @Override
    public void m(LifecycleOwner lifecycleOwner) {
        super.m(lifecycleOwner);
        this.buttonsBinding.m(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CalculatorViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(CalculatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.l();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }
}
