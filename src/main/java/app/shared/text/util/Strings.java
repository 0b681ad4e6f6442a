/*
 * Two stateless static helpers. formatDigit renders a digit string through a DecimalFormat, and
 * concat joins two strings.
 */
package app.shared.text.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * String helpers shared by the view model and the fragment.
 */
public final class Strings {

    /**
     * The private constructor leaves only static use.
     */
    private Strings() {
    }

    /**
     * Formats one ASCII digit with the given format, so it comes out in the format's locale digits.
     */
    public static String formatDigit(String digit, DecimalFormat format) {
        // The string is parsed as a BigDecimal first, so a non-numeric argument throws
        // NumberFormatException before any formatting.
        return format.format(new BigDecimal(digit));
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
