/*
 * Holds the calculator state and the saved memory list for the UI. On construction it loads the
 * localized digit strings and the memory list from preferences held statically on MainActivity.
 * The memory list is one ArrayList shared by memoryList and memoryAdapter, and removeMemory and
 * saveMemoryList keep the adapter and the stored JSON in step with it. formatCurrent fits
 * currentValue to a 12-digit display or reports an error, and formatNumber renders any value with
 * exactly its own scale.
 */
package app.calc.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.norratix.nyuryCalculator.MainActivity;
import com.norratix.nyuryCalculator.MemoryValue;
import com.norratix.nyuryCalculator.Numbers;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.shared.text.util.Strings;
import norratix.nyuryCalculator.R;

public class CalculatorViewModel extends ViewModel {

    public MutableLiveData<ArrayList<MemoryValue>> memoryList = new MutableLiveData<>();
    public MutableLiveData<CalculatorKey> lastKeyData = new MutableLiveData<>();
    public MutableLiveData<String> expression;
    public MutableLiveData<String> display;
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public MemoryListAdapter memoryAdapter;
    public Numbers numbers;

    public DecimalFormat decimalFormat = new DecimalFormat();

    public BigDecimal currentValue;
    public CalculatorKey lastKey;
    public final ArrayList<BigDecimal> operands;
    public boolean isInputPending, isResultShown, hasError;

    public final BigDecimal zero = BigDecimal.ZERO;

    public final Gson gson = new Gson();
    /**
     * Both static preferences must already be set on MainActivity before this view model is built,
     * as the initializer reads them at once.
     */
    public final SharedPreferences listPrefs = MainActivity.memoryPrefs;
    public final SharedPreferences numbersPrefs = MainActivity.dataPrefs;

    {
        decimalFormat.setMaximumFractionDigits(11);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        operands = new ArrayList<>();
        isInputPending = false;
        isResultShown = false;
        currentValue = zero;
        hasError = false;

        String locale = Locale.getDefault().toString();

        String numbersStr = numbersPrefs.getString("numbers", null);
        Type numbersType = new NumbersTypeToken(this).getType();
        if (numbersStr != null) {
            numbers = gson.fromJson(numbersStr, numbersType);
        }
        // Rebuild the localized digits when none are stored or the locale has changed
        if (numbersStr == null || ! locale.equals(numbers.LOCALE)) {
            // This local format shadows the field and uses the default locale's settings; zero is
            // formatted twice and joined for the double-zero entry, and digits 2 to 9 go through
            // Strings.formatDigit.
            DecimalFormat decimalFormat = new DecimalFormat();
            numbers = new Numbers(
                    Locale.getDefault().toString(),
                    String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()),
                    decimalFormat.format(BigDecimal.ZERO) + decimalFormat.format(BigDecimal.ZERO),
                    decimalFormat.format(BigDecimal.ZERO),
                    decimalFormat.format(BigDecimal.ONE),
                    Strings.formatDigit("2", decimalFormat),
                    Strings.formatDigit("3", decimalFormat),
                    Strings.formatDigit("4", decimalFormat),
                    Strings.formatDigit("5", decimalFormat),
                    Strings.formatDigit("6", decimalFormat),
                    Strings.formatDigit("7", decimalFormat),
                    Strings.formatDigit("8", decimalFormat),
                    Strings.formatDigit("9", decimalFormat)
            );
            numbersPrefs.edit().putString("numbers", gson.toJson(numbers)).apply();
        }

        display = new MutableLiveData<>();
        display.setValue(numbers.ZERO);
        expression = new MutableLiveData<>();
        expression.setValue("");

        ArrayList<MemoryValue> tempList;
        String listStr = listPrefs.getString("list", null);
        Type memoryListType = new MemoryListTypeToken(this).getType();
        if (listStr != null) {
            tempList = gson.fromJson(listStr, memoryListType);
        } else {
            tempList = new ArrayList<>();
        }

        memoryList.setValue(tempList);
        // The adapter gets the same list instance held by memoryList, so in-place changes are seen
        // by both.
        memoryAdapter = new MemoryListAdapter(this, R.layout.memory_list, memoryList.getValue());
    }

    public int getMemoryCount() {
        return memoryAdapter.getItemCount();
    }

    /**
     * Removes in place without setValue, so memoryList observers are not notified, and an index
     * outside the list makes ArrayList.remove throw. Rows bind their position, so every row from
     * index on is re-bound to show its shifted entry before the list is saved.
     */
    public void removeMemory(int index) {
        if (memoryList.getValue() != null) {
            memoryList.getValue().remove(index);
            ArrayList<MemoryValue> tempList = memoryList.getValue();
            memoryAdapter.items = tempList;
            memoryAdapter.notifyItemRemoved(index);
            memoryAdapter.notifyItemRangeChanged(index, memoryAdapter.getItemCount());
            saveMemoryList();
        }
    }

    public MemoryValue getMemoryValue(Integer index) {
        // Returns null when the list or index is null or the index is at or past the size.
        if (memoryList.getValue() != null && index != null && memoryList.getValue().size() > index) {
            MemoryValue mv = memoryList.getValue().get(index);

            // Entries with a result get their text rebuilt with the current decimalFormat on every
            // read; memory1 and memory2 must then be non-null.
            if (mv.getBdResult() != null) {
                String sign = mv.getOpe();
                BigDecimal memory1 = mv.getMemory1();
                BigDecimal memory2 = mv.getMemory2();
                BigDecimal bdResult = mv.getBdResult();

                String strMem1 = formatNumber(memory1);
                String strMem2 = formatNumber(memory2);
                String result = formatNumber(bdResult);

                // A negative second operand is bracketed: 3, "+", -2 and 1 give "3 + (-2) = 1",
                // while 3, "+", 2 and 5 give "3 + 2 = 5", with digits as the format renders them.
                if (memory2.compareTo(BigDecimal.ZERO) < 0) {
                    mv.setMemory (
                            strMem1 + " " + sign + " (" + strMem2 + ") = " + result
                    );
                } else {
                    mv.setMemory (
                            strMem1 + " " + sign + " " + strMem2 + " = " + result
                    );
                }
                mv.setResult(result);
            }

            return memoryList.getValue().get(index);
        }
        return null;
    }

    public void saveMemoryList() {
        ArrayList<MemoryValue> tempList = memoryList.getValue();
        SharedPreferences.Editor editor;
        if (tempList != null) {
            editor = listPrefs.edit().putString("list", gson.toJson(tempList));
        } else {
            // Under SharedPreferences rules a null value removes the "list" key; apply() writes
            // asynchronously.
            editor = listPrefs.edit().putString("list", null);
        }
        editor.apply();
    }

    /**
     * Returns the display text for currentValue and may truncate currentValue itself to fit 12
     * digits. A null value, or an oversized result that is not a fitting quotient, resets it to
     * zero, sets hasError and returns a message instead.
     */
    public final String formatCurrent() {

        if (currentValue == null) {
            currentValue = zero;
            hasError = true;
            return "No idea.";
        }

        // Digits are counted as integer precision plus fraction scale: 123.456 gives 3 + 3 = 6,
        // within the limit, and trailing fraction zeros count too.
        BigDecimal intPart = currentValue.setScale(0, RoundingMode.DOWN);
        int intPrecision = intPart.precision();

        // The display holds at most 12 digits
        if (intPrecision + currentValue.subtract(intPart).scale() > 12) {

            // lastKey must be non-null whenever a result is shown, as its id is read here.
            if (isResultShown && lastKey.id != R.id.btnEq) {
                if (intPrecision < 12 && lastKey.id == R.id.btnDiv) {
                    // A quotient keeps only the decimals that fit: for 1 ÷ 3 the integer part 0
                    // has precision 1, so the value is cut to 11 decimals.
                    currentValue = currentValue.setScale(12 - intPrecision, RoundingMode.DOWN);
                } else {
                    // Any other over-long shown result is rejected, including a quotient whose
                    // integer part alone has 12 or more digits.
                    currentValue = zero;
                    hasError = true;
                    return "Too hard for me.";
                }
            } else {
                if (currentValue.subtract(intPart).scale() == 0) {
                    // This branch covers typed input and results after the equals key. Integers
                    // over 12 digits lose their lowest digits: 1234567890123 is scaled by 10^-1 to
                    // 123456789012.3 and cut to 123456789012.
                    currentValue = currentValue.scaleByPowerOfTen(
                            -(intPart.precision() + currentValue.subtract(intPart).scale() - 12)
                    ).setScale(0, RoundingMode.DOWN);
                } else {
                    // With a fraction, the decimals are cut to fit: 123456.1234567 keeps 12 - 6 =
                    // 6 decimals, giving 123456.123456.
                    currentValue = currentValue.setScale(12 - intPrecision, RoundingMode.DOWN);
                }
            }
        }

        return formatNumber(currentValue);
    }

    /**
     * Setting both fraction bounds to the number's scale shows exactly its stored decimals, so a
     * typed 2.50 keeps its trailing zero and nothing is rounded.
     */
    public final String formatNumber(BigDecimal number) {
        int currentScale = number.scale();
        decimalFormat.setMaximumFractionDigits(currentScale);
        decimalFormat.setMinimumFractionDigits(currentScale);

        return decimalFormat.format(number);
    }

    public final void clearPending() {
        // Only a shown result is cleared; otherwise currentValue is kept.
        if (isResultShown) {
            isResultShown = false;
            currentValue = zero;
        }
    }
}
