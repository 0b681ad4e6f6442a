package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

/**
 * Only holds the activity passed in; no methods are overridden here.
 */
public class MainActivityCallbackA implements b.b.b.b.c.b_2 {

    public final MainActivity activity;

    public MainActivityCallbackA(MainActivity activity) {
        this.activity = activity;
    }

}
