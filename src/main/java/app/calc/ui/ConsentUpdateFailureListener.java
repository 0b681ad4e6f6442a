/*
 * Keeps the given activity in a public final field, so the listener can reach it later.
 */
package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

/**
 * Only holds the activity passed in; no methods are overridden here.
 */
public class ConsentUpdateFailureListener implements b.b.b.b.c.a_2 {

    public final MainActivity activity;

    public ConsentUpdateFailureListener(MainActivity activity) {
        this.activity = activity;
    }

}
