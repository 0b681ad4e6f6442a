/*
 * Checks which binding the fragment picks for each screen configuration, and that a rotation keeps
 * the calculation in progress. calculateOnce runs 12 + 7 = and checks the display and the first
 * history row before it returns, so each layout is shown to calculate, not just to inflate. The
 * rotation test types the operands before the configuration change and finishes with = afterwards.
 */
package com.norratix.nyuryCalculator;

import static com.norratix.nyuryCalculator.CalculatorKeysTest.press;
import static com.norratix.nyuryCalculator.CalculatorKeysTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.ui2.HistoryScreenBinding;
import app.calc.ui2.MemoryScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {

    static MainActivity calculateOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("19", press(activity, "1 2 + 7 ="));
        // This follows the same path as HistoryTest: calcList, its first child, then row 0 and
        // that row's text.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.calcList)).getChildAt(0)).getChildAt(0);
        assertEquals("12 + 7 = 19", ((TextView) row.getChildAt(0)).getText().toString());
        return activity;
    }

    static MainFragment fragment(MainActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    @Config(qualifiers = "w470dp-h320dp-land")
    public void narrowLandscapeUsesTheMemoryScreen() {
        assertTrue(fragment(calculateOnce()).binding instanceof MemoryScreenBinding);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void wideLandscapeUsesTheHistoryScreen() {
        assertTrue(fragment(calculateOnce()).binding instanceof HistoryScreenBinding);
    }

    @Test
    public void turningThePhoneKeepsTheCalculation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        press(controller.get(), "1 2 + 7");
        // The qualifiers are set before configurationChange, so the recreated activity inflates
        // the wide landscape layout.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
        MainActivity turned = controller.configurationChange().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(turned).binding instanceof HistoryScreenBinding);
        // The typed 7 and the pending + both survive the change, so = still completes 12 + 7.
        assertEquals("7", text(turned, R.id.calcScreen));
        assertEquals("+", fragment(turned).binding.resultText.getText().toString());
        assertEquals("19", press(turned, "="));
        // The history entry made after the rotation has the usual form.
        assertEquals("12 + 7 = 19", fragment(turned).calcViewModel.getMemoryValue(0).getMemory());
    }
}
