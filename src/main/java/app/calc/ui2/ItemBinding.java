/*
 * Abstract base for a data-bound view with one label text view and public viewModel and selectedId
 * fields, none of which this class reads. It passes the component, root and local field count
 * straight to ViewDataBinding.
 */
package app.calc.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.calc.ui.CalculatorViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public CalculatorViewModel viewModel;
    public Integer selectedId;

    // views and includes
    public final AppCompatTextView label;


    public ItemBinding(Object component, View root, int localFieldCount, AppCompatTextView label) {

        super(component, root, localFieldCount);

        // bind view objects to fields
        this.label = label;


    }
}
