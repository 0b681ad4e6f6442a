/*
 * Binds a calculator key pad of twenty buttons to a CalculatorViewModel and turns each click into
 * a change of that view model's state. setViewModel and invalidateAll raise dirty bits, and
 * executeBindings then passes the digit and dot labels from the view model's Numbers to k.i.Q0 and
 * gives every button the same shared ButtonClickListener. That listener finds the CalculatorKey
 * for the pressed view's id and, by the key's type, edits currentValue, the operand list, the
 * display and expression LiveData and the memory list. Operator presses hold at most two operands,
 * fold them with the previous operator and record each finished step in memoryList.
 */
package app.calc.ui2;

import a.b.k.k;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calc.ui.CalculatorKey;
import app.calc.ui.CalculatorViewModel;
import app.calc.ui.MemoryListAdapter;

import com.norratix.nyuryCalculator.MemoryValue;
import com.norratix.nyuryCalculator.Numbers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import norratix.nyuryCalculator.R;

public class ButtonsBinding extends ButtonsBindingBase  {

    /**
     * Created on the first pass that has a non-null view model and reused on later passes, so all
     * twenty buttons always share one listener instance.
     */
    public ButtonClickListener clickListener;
    /**
     * Starts as -1, with every bit set, so the first pass through executeBindings() binds
     * everything. Bit 1 is set by setViewModel and bit 2 by invalidateAll(). executeBindings() treats
     * both bits alike.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;


    public ButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 21 matches indexes 0 to 20 read by the private constructor: the root at 0 and
        // the twenty buttons at 1 to 20.
        this(dataBindingComponent, root, ViewDataBinding.h(dataBindingComponent, root, 21, null, null));
    }

    private ButtonsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each index must stay paired with its cast and its position in this argument list. Index
        // 1 is the only view cast to AppCompatImageButton.
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatImageButton) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12]);

        this.btn0.setTag(null);
        this.btn00.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnAc.setTag(null);
        this.btnAdd.setTag(null);
        this.btnBS.setTag(null);
        this.btnDiv.setTag(null);
        this.btnDot.setTag(null);
        this.btnEqual.setTag(null);
        this.btnMulti.setTag(null);
        this.btnPlmin.setTag(null);
        this.btnSub.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The plain tags are cleared first, and then this binding is stored on the root view under
        // R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, so the next pass through executeBindings() binds labels and listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        CalculatorViewModel viewModel = this.viewModel;
        // Mask 3 covers bit 1 (view model replaced) and bit 2 (set by invalidateAll()).
        long j2 = 3 & j;
        // Each label stays null unless both the view model and its numbers are non-null, and the
        // nulls are still handed on in the second block.
        String string = null;
        ButtonClickListener clickListener = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        String string14 = null;

        // With no view model, clickListener stays null, so the block below sets null as every
        // button's listener.
        if (j2 != 0) {
            Numbers numbers = null;
            if (viewModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ButtonClickListener();
                    this.clickListener = clickListener;
                }
                // The listener is pointed at the current view model on every pass, so after
                // setViewModel the existing listener acts on the new one.
                clickListener.viewModel = viewModel;
                numbers = viewModel.numbers;
            }
            if (numbers != null) {
                string = numbers.FOUR;
                string2 = numbers.NINE;
                string3 = numbers.DOUBLE_ZERO;
                string4 = numbers.DECIMAL_POINT;
                string5 = numbers.SEVEN;
                string6 = numbers.ONE;
                string7 = numbers.TWO;
                string8 = numbers.SIX;
                string9 = numbers.EIGHT;
                string10 = numbers.FIVE;
                string11 = numbers.THREE;
                string14 = numbers.ZERO;
            }
        }
        // This uses the same mask as the block above, so either dirty bit rebinds the twelve
        // labels and all twenty listeners together.
        if (j2 != 0) {
            k.i.Q0(this.btn0, string14);
            this.btn0.setOnClickListener(clickListener);
            k.i.Q0(this.btn00, string3);
            this.btn00.setOnClickListener(clickListener);
            k.i.Q0(this.btn1, string6);
            this.btn1.setOnClickListener(clickListener);
            k.i.Q0(this.btn2, string7);
            this.btn2.setOnClickListener(clickListener);
            k.i.Q0(this.btn3, string11);
            this.btn3.setOnClickListener(clickListener);
            k.i.Q0(this.btn4, string);
            this.btn4.setOnClickListener(clickListener);
            k.i.Q0(this.btn5, string10);
            this.btn5.setOnClickListener(clickListener);
            k.i.Q0(this.btn6, string8);
            this.btn6.setOnClickListener(clickListener);
            k.i.Q0(this.btn7, string5);
            this.btn7.setOnClickListener(clickListener);
            k.i.Q0(this.btn8, string9);
            this.btn8.setOnClickListener(clickListener);
            k.i.Q0(this.btn9, string2);
            this.btn9.setOnClickListener(clickListener);
            // The operator, clear and sign buttons other than the dot get only a listener here and
            // no text from numbers.
            this.btnAc.setOnClickListener(clickListener);
            this.btnAdd.setOnClickListener(clickListener);
            this.btnBS.setOnClickListener(clickListener);
            this.btnDiv.setOnClickListener(clickListener);
            k.i.Q0(this.btnDot, string4);
            this.btnDot.setOnClickListener(clickListener);
            this.btnEqual.setOnClickListener(clickListener);
            this.btnMulti.setOnClickListener(clickListener);
            this.btnPlmin.setOnClickListener(clickListener);
            this.btnSub.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. executeBindings() handles
            // bits 1 and 2 the same way.
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.l();
    }

    /**
     * The listener keeps no state besides the view model and tells the buttons apart only by view
     * id.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        /**
         * This must be set before any click, because onClick dereferences it without a null check.
         */
        public CalculatorViewModel viewModel;

        @Override
        public void onClick(View view) {
            CalculatorViewModel viewModel = this.viewModel;
            // The id is boxed so it can be compared with equals against each key's Integer id.
            Integer id = view.getId();

            // Find the key bound to the pressed view; unknown views map to the error key.
            CalculatorKey key = CalculatorKey.error;
            // This is a linear search in declaration order, and the first key with a matching id
            // wins.
            for (CalculatorKey candidate : CalculatorKey.values()) {
                if (candidate.id.equals(id)) {
                    key = candidate;
                    break;
                }
            }
            // lastKeyData is updated on every press, including the error key and types the switch
            // ignores.
            viewModel.lastKeyData.setValue(key);

            // Types other than num, sign, clear and ope fall to default and change nothing more.
            switch (key.type) {
                case "num":
                    // clearPending runs before the digit is appended. appendDigit receives
                    // isInputPending, which a first dot press sets to true.
                    viewModel.clearPending();
                    viewModel.currentValue = key.appendDigit(viewModel.currentValue, viewModel.isInputPending);
                    viewModel.display.setValue(viewModel.formatCurrent());
                    break;
                case "sign":
                    viewModel.clearPending();
                    // Acts only on the first dot. Later dots are ignored while isInputPending is
                    // true. The display gets a trailing separator without changing currentValue:
                    // 12 shows as "12.". The always-shown flag is switched off again, but the
                    // minimum fraction digits stay at 0.
                    if (key.id.intValue() == R.id.btnDot && !viewModel.isInputPending) {
                        viewModel.decimalFormat.setDecimalSeparatorAlwaysShown(true);
                        viewModel.decimalFormat.setMinimumFractionDigits(0);
                        viewModel.display.setValue(viewModel.decimalFormat.format(viewModel.currentValue));
                        viewModel.decimalFormat.setDecimalSeparatorAlwaysShown(false);
                        viewModel.isInputPending = true;
                    } else if (key.id.intValue() == R.id.btnPlmin) {
                        if (viewModel.isInputPending) {
                            viewModel.decimalFormat.setDecimalSeparatorAlwaysShown(true);
                            BigDecimal negated = viewModel.currentValue = viewModel.currentValue.negate();
                            viewModel.display.setValue(viewModel.formatNumber(negated));
                            viewModel.decimalFormat.setDecimalSeparatorAlwaysShown(false);
                        } else {
                            BigDecimal negated = viewModel.currentValue = viewModel.currentValue.negate();
                            viewModel.display.setValue(viewModel.formatNumber(negated));
                        }
                    }
                    break;
                case "clear":
                    // Clearing resets isResultShown, so the next operator press pushes
                    // currentValue as a new operand.
                    viewModel.isResultShown = false;
                    if (key.id.intValue() == R.id.btnBS) {
                        BigDecimal value;
                        if (viewModel.isInputPending) {
                            // Drops the last fraction digit by truncating the scale: 1.25 (scale
                            // 2) becomes 1.2. Right after the point (12. has scale 0) only the
                            // point goes.
                            int scale = Math.max(viewModel.currentValue.scale() - 1, 0);
                            value = viewModel.currentValue.setScale(scale, RoundingMode.DOWN);
                        } else {
                            // With no fraction pending, the last integer digit is dropped. For
                            // example 123 becomes 12.3 and then 12, and -7 becomes -0.7 and then
                            // 0, since DOWN rounds toward zero.
                            value = viewModel.currentValue.scaleByPowerOfTen(-1).setScale(0, RoundingMode.DOWN);
                        }
                        viewModel.currentValue = value;
                    } else if (key.id.intValue() == R.id.btnAc) {
                        // This resets the value, expression, lastKey and operands. It leaves
                        // memoryList and hasError unchanged.
                        viewModel.currentValue = viewModel.zero;
                        viewModel.expression.setValue("");
                        viewModel.lastKey = null;
                        viewModel.operands.clear();
                    }
                    // The flag is recomputed from the scale after either key. A backspace from
                    // 1.25 gives 1.2, with scale 1, so input stays pending. From 12. it gives 12,
                    // with scale 0, so it does not.
                    viewModel.isInputPending = viewModel.currentValue.scale() > 0;
                    viewModel.display.setValue(viewModel.formatNumber(viewModel.currentValue));
                    break;
                case "ope":
                    // The current display text is kept unless two operands are folded below.
                    String text = viewModel.display.getValue();
                    // currentValue is pushed only while no result is shown. Two operator presses
                    // in a row therefore add one operand, and the second press only replaces the
                    // expression symbol and lastKey.
                    if (!viewModel.isResultShown) {
                        viewModel.operands.add(viewModel.currentValue);
                        viewModel.isInputPending = false;
                    }
                    viewModel.isResultShown = true;
                    // With two operands, apply the pending operator and keep the result as the next operand.
                    if (viewModel.operands.size() == 2) {
                        // For example, with 5, then +, then 3, then another operator: that press
                        // adds 3, operands are [5, 3], lastKey + gives 8, and operands become [8]
                        // for chaining.
                        BigDecimal left = viewModel.operands.get(0);
                        BigDecimal right = viewModel.operands.get(1);
                        // lastKey is non-null here, because the press that added the first
                        // operand stored it at the end of this case. A null result skips the
                        // normalisation below and stays in currentValue.
                        BigDecimal result = viewModel.lastKey.calculate(left, right);
                        viewModel.currentValue = result;
                        if (result != null) {
                            // Any result equal to zero, such as 0.00, is replaced by
                            // viewModel.zero before trailing zeros are stripped.
                            if (result.compareTo(viewModel.zero) == 0) {
                                viewModel.currentValue = viewModel.zero;
                            }
                            // stripTrailingZeros turns 2.50 into 2.5, with scale 1, so input is
                            // pending. It turns 100 into 1E+2, with scale -2, so input is not
                            // pending.
                            viewModel.currentValue = viewModel.currentValue.stripTrailingZeros();
                            viewModel.isInputPending = viewModel.currentValue.scale() > 0;
                        }
                        viewModel.operands.clear();
                        // The display text is taken from the folded value, whether or not an error
                        // was flagged.
                        text = viewModel.formatCurrent();
                        // If hasError is set, operands stay empty and the expression is
                        // cleared. Otherwise the step is appended to memoryList as symbol, left,
                        // right and result. A key with an empty symbol adds no entry.
                        if (!viewModel.hasError) {
                            viewModel.operands.add(viewModel.currentValue);
                            String symbol = viewModel.lastKey.getSymbol();
                            if (!symbol.equals("")) {
                                // The list held by memoryList is changed in place and then set
                                // back, and setValue notifies observers even though the reference
                                // is the same.
                                ArrayList<MemoryValue> memories = viewModel.memoryList.getValue();
                                memories.add(new MemoryValue(symbol, left, right, viewModel.currentValue));
                                viewModel.memoryList.setValue(memories);
                                MemoryListAdapter adapter = viewModel.memoryAdapter;
                                // The adapter is given the list read back from memoryList after the
                                // update.
                                adapter.items = viewModel.memoryList.getValue();
                                // After items is replaced, a full change is signalled through the
                                // adapter's observable.
                                adapter.mObservable.notifyChanged();
                            }
                        } else {
                            viewModel.expression.setValue("");
                        }
                    }
                    // On error the expression stays empty. Otherwise it shows only the new
                    // operator's symbol.
                    if (!viewModel.hasError) {
                        viewModel.expression.setValue(key.getSymbol());
                    }
                    viewModel.display.setValue(text);
                    // hasError is cleared here, so an error affects only the press that found it.
                    // lastKey becomes this operator, which is applied when the next operand is
                    // folded.
                    viewModel.isInputPending = false;
                    viewModel.hasError = false;
                    viewModel.lastKey = key;
                    break;
                default:
                    break;
            }
        }
    }
}
