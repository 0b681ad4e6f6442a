/*
 * Drives the calculator through real key clicks on a Robolectric MainActivity. It checks the
 * display, the operator line, the history, the fade animation and the click sound. press maps
 * space-separated key names to view ids through KEYS, clicks each key and then drains the main
 * looper, so posted work finishes before the next key. The other test classes reuse press and
 * text, so changes to either affect them too.
 */
package com.norratix.nyuryCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorKeysTest {

    /**
     * The keys are the labels used in press strings. The minus, times and divide keys use the
     * Unicode signs −, × and ÷, so an ASCII "-" finds no entry.
     */
    static final Map<String, Integer> KEYS = new HashMap<>();

    static {
        int[] digits = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
                R.id.btn8, R.id.btn9};
        // Index i holds the id for digit i, so the array must stay in order 0 to 9.
        for (int i = 0; i < 10; i++) {
            KEYS.put(String.valueOf(i), digits[i]);
        }
        KEYS.put("00", R.id.btn00);
        KEYS.put(".", R.id.btnDot);
        KEYS.put("±", R.id.btnPlmin);
        KEYS.put("BS", R.id.btnBS);
        KEYS.put("AC", R.id.btnAc);
        KEYS.put("+", R.id.btnAdd);
        KEYS.put("−", R.id.btnSub);
        KEYS.put("×", R.id.btnMulti);
        KEYS.put("÷", R.id.btnDiv);
        KEYS.put("=", R.id.btnEq);
    }

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Clicks the keys, separated by spaces, and gives the display. */
    static String press(MainActivity activity, String keys) {
        // A name that is missing from KEYS gives null, and unboxing it into findViewById throws
        // NullPointerException.
        for (String key : keys.split(" ")) {
            activity.findViewById(KEYS.get(key)).performClick();
            // Idling after every click lets each key see the state the previous key left.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return text(activity, R.id.calcScreen);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    MainFragment fragment() {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void calculatesStepByStepAndKeepsHistory() {
        // The history entry at index 0 has the form "left op right = result".
        assertEquals("19", press(activity, "1 2 + 7 ="));
        assertEquals("12 + 7 = 19", fragment().calcViewModel.getMemoryValue(0).getMemory());
        press(activity, "×");
        assertEquals("×", fragment().binding.resultText.getText().toString());
        // The click is not followed by idling, so the display's fade animation is still attached
        // when the next line checks it.
        activity.findViewById(R.id.btn2).performClick();
        assertSame(fragment().fadeAnimation, fragment().calcScreenView.getAnimation());
        // The pending × uses 19 as its left operand, so 19 × 2 = 38. The = then clears the
        // operator line.
        assertEquals("38", press(activity, "="));
        assertEquals("", fragment().binding.resultText.getText().toString());
    }


    @Test
    public void typingFractionsSignsAndCorrections() {
        // btnDiv keeps twelve decimals, yet the display shows 0 and eleven threes, which is twelve
        // digits in all, in line with theDisplayKeepsTwelveDigits.
        assertEquals("0.33333333333", press(activity, "1 ÷ 3 ="));
        // 2.5 × 4 is 10.0 in BigDecimal but is shown as 10, so the display drops trailing zeros.
        assertEquals("10", press(activity, "2 . 5 × 4 ="));
        assertEquals("-7", press(activity, "AC 7 ±"));
        // BS removes the last typed digit, so 123 becomes 12.
        assertEquals("12", press(activity, "AC 1 2 3 BS"));
        assertEquals("0", press(activity, "AC"));
        assertEquals("", fragment().binding.resultText.getText().toString());
    }

    @Test
    public void divisionByZeroShowsAnErrorAndAddsNoHistory() {
        // btnDiv returns null for a zero divisor. The display shows the error text, no history
        // entry is added, and the next calculation works normally.
        assertEquals("No idea.", press(activity, "5 ÷ 0 ="));
        assertEquals(0, fragment().calcViewModel.getMemoryCount());
        assertEquals("7", press(activity, "3 + 4 ="));
    }

    @Test
    public void theDisplayKeepsTwelveDigits() {
        // The thirteenth digit, 3, is not added. Input stops at twelve digits, and the integer
        // part gets grouping separators.
        assertEquals("123,456,789,012", press(activity, "1 2 3 4 5 6 7 8 9 0 1 2 3"));
        // The same limit applies with a point: 1 and eleven decimals.
        assertEquals("1.23456789012", press(activity, "AC 1 . 2 3 4 5 6 7 8 9 0 1 2 3"));
    }

    @Test
    public void backspaceAndSignWorkOnFractions() {
        // BS on a fraction removes the last decimal, 1.25 to 1.2, and then the only decimal, 1.2
        // to 1.
        assertEquals("1.2", press(activity, "1 . 2 5 BS"));
        assertEquals("1", press(activity, "BS"));
        // BS right after the point removes the point itself. The second . starts the fraction
        // again, giving 12.5.
        assertEquals("12.5", press(activity, "AC 1 2 . BS . 5"));
        // ± keeps a trailing point on the display, -3., and the next digit becomes the first
        // decimal, giving -3.5.
        assertEquals("-3.", press(activity, "AC 3 . ±"));
        assertEquals("-3.5", press(activity, "5"));
    }

    @Test
    public void keysClickOnlyWhileSoundIsOn() {
        press(activity, "1");
        assertTrue(shadowOf(fragment().soundPool).wasResourcePlayed(R.raw.button_click));
        shadowOf(fragment().soundPool).clearPlayed();
        // Volume 0 is written to the shared settings, and the next click must play no sound, so
        // the fragment has to pick up the new value before then.
        MainActivity.settingsPrefs.edit().putFloat("volume", 0).commit();
        press(activity, "2");
        assertFalse(shadowOf(fragment().soundPool).wasResourcePlayed(R.raw.button_click));
    }
}
