/*
 * When its superclass calls a(), passes a new object built by b.b.b.a.a.e.a_2().a() to b() on the
 * activity's interstitialAd.
 */
package app.calc.ui;

import com.norratix.nyuryCalculator.MainActivity;

public class AdRequestTask extends b.b.b.a.a.c {

    public final MainActivity activity;

    public AdRequestTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.interstitialAd.b(new b.b.b.a.a.e.a_2().a());
    }
}
