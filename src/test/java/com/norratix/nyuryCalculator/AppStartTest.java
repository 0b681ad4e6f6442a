/*
 * Starts MainActivity under Robolectric in the default configuration and checks the first screen.
 * The fragment uses MainScreenBinding, the display reads 0, the digit and operator keys show their
 * labels, and the toolbar has its title and a settings menu item.
 */
package com.norratix.nyuryCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.calc.ui2.MainScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsWithTheCalculatorScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The fragment is looked up by its container id, R.id.fragment. The other test classes use
        // the same lookup.
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(fragment.binding instanceof MainScreenBinding);
        assertEquals("0", ((TextView) activity.findViewById(R.id.calcScreen)).getText().toString());
        // Under the default test locale, the digit labels come out as ASCII digits and the
        // operators as their Unicode signs.
        assertEquals("7", ((TextView) activity.findViewById(R.id.btn7)).getText().toString());
        assertEquals("÷", ((TextView) activity.findViewById(R.id.btnDiv)).getText().toString());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("demoCalculator", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.settings) != null);
    }
}
