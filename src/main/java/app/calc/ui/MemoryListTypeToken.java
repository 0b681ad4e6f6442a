/*
 * Gson type token whose subclass signature keeps the full ArrayList<MemoryValue> type, so the
 * saved list deserializes into MemoryValue elements.
 */
package app.calc.ui;

import com.google.gson.reflect.TypeToken;
import com.norratix.nyuryCalculator.MemoryValue;

import java.util.ArrayList;

public class MemoryListTypeToken extends TypeToken<ArrayList<MemoryValue>> {
    public MemoryListTypeToken(CalculatorViewModel viewModel) {}
}
