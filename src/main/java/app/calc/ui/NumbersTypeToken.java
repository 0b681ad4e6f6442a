/*
 * Gson type token carrying the Numbers type for reading the stored digit strings.
 */
package app.calc.ui;

import com.google.gson.reflect.TypeToken;
import com.norratix.nyuryCalculator.Numbers;

public class NumbersTypeToken extends TypeToken<Numbers> {
    public NumbersTypeToken(CalculatorViewModel viewModel) {}
}
