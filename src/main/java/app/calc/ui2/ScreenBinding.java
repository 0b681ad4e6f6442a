/*
 * Abstract base for the screen bindings. It keeps the list, the two text views and the nested key
 * pad binding, and leaves setViewModel to subclasses. The screen View argument is accepted but not
 * stored. When a key pad binding is present, its j field is set to this binding.
 */
package app.calc.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.ui.CalculatorViewModel;

public abstract class ScreenBinding extends ViewDataBinding {

    public CalculatorViewModel viewModel;

    public abstract void setViewModel(CalculatorViewModel vm);

    // views and includes
    public final RecyclerView recyclerView;
    public final AppCompatTextView expressionText;
    public final AppCompatTextView resultText;
    public final ButtonsBindingBase buttonsBinding;


    public ScreenBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView expressionText, AppCompatTextView resultText, View screen, ButtonsBindingBase buttonsBinding) {

        super(component, root, localFieldCount);

        // bind view objects to fields
        this.recyclerView = recyclerView;
        this.expressionText = expressionText;
        this.resultText = resultText;
        this.buttonsBinding = buttonsBinding;


        // bind includes to parent
        if (this.buttonsBinding != null) {
            this.buttonsBinding.j = this;
        }

    }

}
