/*
 * Immutable holder for key label strings: the locale plus the decimal point, the double zero and
 * the ten digits. Each value is set once through the constructor.
 */
package com.norratix.nyuryCalculator;

/**
 * 数字キー表示文字列クラス: the key labels in the locale's digits, stored as JSON with the locale
 * they were made for.
 */
public class Numbers {

    public final String LOCALE;
    public final String DECIMAL_POINT;
    public final String DOUBLE_ZERO;
    public final String ZERO;
    public final String ONE;
    public final String TWO;
    public final String THREE;
    public final String FOUR;
    public final String FIVE;
    public final String SIX;
    public final String SEVEN;
    public final String EIGHT;
    public final String NINE;

    /**
     * The arguments run LOCALE, DECIMAL_POINT, DOUBLE_ZERO, then ZERO to NINE. All thirteen are
     * Strings, so two swapped arguments still compile but put the wrong label on a key.
     */
    public Numbers(final String LOCALE, final String DECIMAL_POINT, final String DOUBLE_ZERO, final String ZERO,
                   final String ONE, final String TWO, final String THREE, final String FOUR, final String FIVE,
                   final String SIX, final String SEVEN, final String EIGHT, final String NINE) {
        this.LOCALE = LOCALE;
        this.DECIMAL_POINT = DECIMAL_POINT;
        this.DOUBLE_ZERO = DOUBLE_ZERO;
        this.ZERO = ZERO;
        this.ONE = ONE;
        this.TWO = TWO;
        this.THREE = THREE;
        this.FOUR = FOUR;
        this.FIVE = FIVE;
        this.SIX = SIX;
        this.SEVEN = SEVEN;
        this.EIGHT = EIGHT;
        this.NINE = NINE;
    }
}
