package app.calc.ui;

import com.norratix.nyuryCalculator.MainFragment;

public class MainFragmentLayoutParams extends a.o.e.n.g {

    public final MainFragment fragment;

    /**
     * Width and height go to the superclass; the fragment is only stored.
     */
    public MainFragmentLayoutParams(MainFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;
    }
}
