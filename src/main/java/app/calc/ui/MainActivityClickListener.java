/*
 * On each click, calls f() on the activity's interstitialAd, but only when its a() returns true.
 */
package app.calc.ui;

import android.view.View;

import com.norratix.nyuryCalculator.MainActivity;

public class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.f();
        }
    }
}
