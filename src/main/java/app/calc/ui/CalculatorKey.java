/*
 * Maps each calculator view id to a key with a type, a shown symbol and, for operators, arithmetic
 * on BigDecimal operands. Digit keys extend the value being typed through appendDigit. Operator
 * keys combine a left and a right operand through calculate, and each operator constant overrides
 * the default. = keeps the default, so it passes the right operand through unchanged.
 */
package app.calc.ui;

import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

import norratix.nyuryCalculator.R;

/**
 * The calculator's keys by view id. type is "num" for the digit keys, "sign" for the decimal point
 * and ±, "clear" for BS and AC, and "ope" for the operators and =; error stands for any other view.
 */
public enum CalculatorKey {
    error(View.NO_ID, "", ""),
    btn0(R.id.btn0, "num", "0"),
    /**
     * 00 adds two digits at once, because appendDigit shifts by the symbol's length, 2.
     */
    btn00(R.id.btn00, "num", "00"),
    btn1(R.id.btn1, "num", "1"),
    btn2(R.id.btn2, "num", "2"),
    btn3(R.id.btn3, "num", "3"),
    btn4(R.id.btn4, "num", "4"),
    btn5(R.id.btn5, "num", "5"),
    btn6(R.id.btn6, "num", "6"),
    btn7(R.id.btn7, "num", "7"),
    btn8(R.id.btn8, "num", "8"),
    btn9(R.id.btn9, "num", "9"),
    btnDot(R.id.btnDot, "sign", "."),
    btnPlmin(R.id.btnPlmin, "sign", "±"),
    btnBS(R.id.btnBS, "clear", ""),
    btnAc(R.id.btnAc, "clear", ""),
    btnAdd(R.id.btnAdd, "ope", "+") {
        @Override
        public BigDecimal calculate(BigDecimal left, BigDecimal right) {
            return left.add(right);
        }
    },
    btnSub(R.id.btnSub, "ope", "−") {
        @Override
        public BigDecimal calculate(BigDecimal left, BigDecimal right) {
            return left.subtract(right);
        }
    },
    btnMulti(R.id.btnMulti, "ope", "×") {
        @Override
        public BigDecimal calculate(BigDecimal left, BigDecimal right) {
            return left.multiply(right);
        }
    },
    btnDiv(R.id.btnDiv, "ope", "÷") {
        /**
         * Twelve decimal places, cut toward zero; division by zero has no result.
         */
        @Override
        public BigDecimal calculate(BigDecimal left, BigDecimal right) {
            // Example: 1 ÷ 3 gives 0.333333333333, with scale 12. A null result stands for
            // division by zero, so callers must check for null before using it.
            return right.signum() == 0 ? null : left.divide(right, 12, RoundingMode.DOWN);
        }
    },
    // = has no symbol: the step adds no history entry and clears the operator line.
    btnEq(R.id.btnEq, "ope", "");

    /**
     * The int id is boxed into an Integer. Compare it with equals rather than ==, because view ids
     * fall outside the small range of cached Integer values.
     */
    public final Integer id;
    public final String type;
    /**
     * Holds the digits for num keys and the shown sign for sign and ope keys. It is empty for BS,
     * AC, = and error.
     */
    private final String symbol;

    CalculatorKey(int id, String type, String symbol) {
        this.id = id;
        this.type = type;
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Applies this operator to the operands; = gives the right operand.
     */
    public BigDecimal calculate(BigDecimal left, BigDecimal right) {
        return right;
    }

    /**
     * Appends this key's digits to value: as further decimal places after the decimal point, else
     * as further integer digits. The digits take value's sign, so -7 and 5 give -75.
     */
    public BigDecimal appendDigit(BigDecimal value, boolean hasDecimalPoint) {
        // appendDigit needs a numeric symbol; for a key with an empty symbol, new BigDecimal
        // throws NumberFormatException. Example: value -7 with symbol 5 makes digits -5. A zero or
        // positive value keeps the digits positive.
        BigDecimal digits = value.signum() < 0 ? new BigDecimal(symbol).negate() : new BigDecimal(symbol);
        if (hasDecimalPoint) {
            // Example: 1.2 (scale 1) with 5 moves 5 left by 1 + 1 places to 0.05, giving 1.25.
            // With 00, 0 moves left by 3 places, giving 1.200, so the scale grows to 3.
            return value.add(digits.movePointLeft(value.scale() + symbol.length()));
        }
        // Example: 12 and 3 give 120 + 3 = 123. 12 and 00 give 1200 + 0 = 1200. -7 and 5 give -70
        // + -5 = -75.
        return value.movePointRight(symbol.length()).add(digits);
    }
}
