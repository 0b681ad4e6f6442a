package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

/**
 * Only holds the activity passed in; no methods are overridden here.
 */
public class MainActivityCallbackB implements b.b.b.b.c.a_2 {

    public final MainActivity activity;

    public MainActivityCallbackB(MainActivity activity) {
        this.activity = activity;
    }

}
