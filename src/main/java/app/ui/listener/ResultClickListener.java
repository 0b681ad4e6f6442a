/*
 * Handles a tap on a memory row by loading that entry's result into the calculator. It sets the
 * selected index, shows the result, clears pending input and sets currentValue, either from the
 * stored BigDecimal or, if that is null, by parsing the result text. A parse failure resets the
 * calculator state and shows "Error.". Nothing happens when the owner has no view model.
 */
package app.ui.listener;

import android.view.View;

import app.calc.ui.CalculatorViewModel;
import app.calc.ui2.ItemBinding;
import app.calc.ui2.MemoryItemBinding;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Objects;

public final class ResultClickListener implements View.OnClickListener {
    public final ResultClickListener.ResultOwner owner;
    public final int index;
    public ResultClickListener(ResultClickListener.ResultOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }



    public interface ResultOwner {

    }

    @Override
    public final void onClick(View view) {

        // The owner must be a MemoryItemBinding. Its selectedId is the position read from
        // memoryList, and a null list makes requireNonNull throw.
        ItemBinding binding = (MemoryItemBinding) this.owner;
        Integer index = binding.selectedId;
        CalculatorViewModel vm = binding.viewModel;
        if (vm != null) {
            String result = Objects.requireNonNull(vm.memoryList.getValue()).get(index).getResult();
            vm.selectedIndex.setValue(index);
            vm.display.setValue(result);
            vm.clearPending();
            BigDecimal bigDecimal = Objects.requireNonNull(vm.memoryList.getValue()).get(index).getBdResult();
            if (bigDecimal != null) {
                vm.currentValue = bigDecimal;
            } else {
                // Parsing to BigDecimal keeps the cast below valid.
                vm.decimalFormat.setParseBigDecimal(true);
                try {
                    vm.currentValue = (BigDecimal) vm.decimalFormat.parse(vm.getMemoryValue(index).getResult());
                } catch (ParseException | NullPointerException e) {
                    vm.currentValue = vm.zero;
                    vm.display.setValue("Error.");
                    vm.expression.setValue("");
                    vm.isInputPending = false;
                    vm.isResultShown = false;
                    vm.lastKey = null;
                    vm.operands.clear();
                    return;
                }
            }
            vm.display.setValue(vm.getMemoryValue(index).getResult());
            // Input stays pending only for values with fractional digits: 2.50 has scale 2 and
            // sets it true, while 3 has scale 0 and sets it false.
            vm.isInputPending = vm.currentValue.scale() > 0;
        }
    }
}
