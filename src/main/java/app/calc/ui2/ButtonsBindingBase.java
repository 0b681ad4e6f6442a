/*
 * Abstract data binding for the keypad layout. A concrete subclass passes all twenty key views to
 * the constructor, which stores them in public final fields, so that code holding the binding can
 * reach each key directly. The subclass also implements setViewModel to attach the
 * CalculatorViewModel. Nothing here wires clicks or text; the class only holds the views and the
 * view model reference.
 */
package app.calc.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.calc.ui.CalculatorViewModel;

/**
 * Base for the buttons layout binding. Holds the twenty keys; BS is the only image button.
 */
public abstract class ButtonsBindingBase extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it, because nothing in this class writes
     * it.
     */
    public CalculatorViewModel viewModel;

    public abstract void setViewModel(CalculatorViewModel viewModel);

    // views
    public final AppCompatTextView btn0;
    public final AppCompatTextView btn00;
    public final AppCompatTextView btn1;
    public final AppCompatTextView btn2;
    public final AppCompatTextView btn3;
    public final AppCompatTextView btn4;
    public final AppCompatTextView btn5;
    public final AppCompatTextView btn6;
    public final AppCompatTextView btn7;
    public final AppCompatTextView btn8;
    public final AppCompatTextView btn9;
    public final AppCompatTextView btnAc;
    public final AppCompatTextView btnAdd;
    /**
     * Its type is AppCompatImageButton, unlike every other key, so code that treats all keys as
     * text views must skip this one.
     */
    public final AppCompatImageButton btnBS;
    public final AppCompatTextView btnDiv;
    public final AppCompatTextView btnDot;
    /**
     * It is named btnEqual here, while the view id and the CalculatorKey constant use btnEq. A
     * search for one name will not find the other.
     */
    public final AppCompatTextView btnEqual;
    public final AppCompatTextView btnMulti;
    public final AppCompatTextView btnPlmin;
    public final AppCompatTextView btnSub;

    /**
     * The key arguments come in alphabetical order of name (btnAc before btnAdd, btnBS before
     * btnDiv), not in keypad order. All text keys share one type, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public ButtonsBindingBase(Object component, View root, int localFieldCount, AppCompatTextView btn0,
            AppCompatTextView btn00, AppCompatTextView btn1, AppCompatTextView btn2, AppCompatTextView btn3,
            AppCompatTextView btn4, AppCompatTextView btn5, AppCompatTextView btn6, AppCompatTextView btn7,
            AppCompatTextView btn8, AppCompatTextView btn9, AppCompatTextView btnAc, AppCompatTextView btnAdd,
            AppCompatImageButton btnBS, AppCompatTextView btnDiv, AppCompatTextView btnDot,
            AppCompatTextView btnEqual, AppCompatTextView btnMulti, AppCompatTextView btnPlmin,
            AppCompatTextView btnSub) {
        // The ViewDataBinding constructor must run before the fields are set. component, root and
        // localFieldCount pass through unchanged.
        super(component, root, localFieldCount);
        this.btn0 = btn0;
        this.btn00 = btn00;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnAc = btnAc;
        this.btnAdd = btnAdd;
        this.btnBS = btnBS;
        this.btnDiv = btnDiv;
        this.btnDot = btnDot;
        this.btnEqual = btnEqual;
        this.btnMulti = btnMulti;
        this.btnPlmin = btnPlmin;
        this.btnSub = btnSub;
    }
}
