/*
 * Binds one memory-list row: a label showing the memory text that the view model returns for the
 * selected id, plus a click listener. setVariable and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes the views. The label is refreshed whenever any bit is pending, but the click
 * listener is attached only on a full invalidation, which the constructor triggers.
 */
package app.calc.ui2;

import a.b.k.k;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calc.ui.CalculatorViewModel;
import app.ui.listener.ResultClickListener;

import com.norratix.nyuryCalculator.MemoryValue;

import norratix.nyuryCalculator.R;

public class MemoryItemBinding extends ItemBinding implements ResultClickListener.ResultOwner {
    /**
     * Bit 1 is a change reported on the memory value, 2 a new view model, 4 a new selected id and
     * 8 a full invalidation. The constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public final View.OnClickListener mCallback1;

    public MemoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null, null));
    }

    // Receives the bound views found in the layout (index 0: root layout, index 1: label)
    private MemoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener gets this binding as its owner and, when clicked, casts it back to read
        // viewModel and selectedId.
        this.mCallback1 = new ResultClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CalculatorViewModel viewModel = this.viewModel;
        Integer selectedId = this.selectedId;
        String labelString = null;
        // The mask 0xf covers all four bits, so a new selectedId alone (bit 4) re-reads the value.
        // A null view model or value leaves the label text null.
        long changedFlags = dirtyFlags & 0xfL;
        if (changedFlags != 0L) {
            MemoryValue value = null;
            if (viewModel != null) {
                value = viewModel.getMemoryValue(selectedId);
            }
            this.p(0, value, ViewDataBinding.p);
            if (value != null) {
                labelString = value.getMemory();
            }
        }
        if (changedFlags != 0L) {
            k.i.Q0(this.label, labelString);
        }
        // Only bit 8 attaches the listener, so a variable change rebinds the text without
        // reassigning the listener.
        if ((dirtyFlags & 8L) != 0) {
            this.label.setOnClickListener(this.mCallback1);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change with field id 0 on observed field 0 marks bit 1. Any other id is
                // ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (CalculatorViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            super.l();
        } else if (2 == variableId) {
            this.selectedId = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            super.l();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        l();
    }
}
