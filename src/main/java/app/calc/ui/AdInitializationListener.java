/*
 * Ignores every status passed to a, and keeps no reference to the activity it is given.
 */
package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

public class AdInitializationListener implements b.b.b.a.a.w.c {

    public AdInitializationListener(MainActivity activity) {}
    @Override
    public void a(b.b.b.a.a.w.b_2 status) {
    }
}
