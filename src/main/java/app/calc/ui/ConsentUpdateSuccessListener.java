/*
 * Passes the single callback a on to loadConsentForm of the activity it was built with, and does
 * nothing else there.
 */
package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

/**
 * Once the consent information is updated, loads the consent form.
 */
public class ConsentUpdateSuccessListener implements b.b.b.b.c.b_2 {

    public final MainActivity activity;

    public ConsentUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadConsentForm();
    }
}
