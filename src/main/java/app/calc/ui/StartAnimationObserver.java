/*
 * Restarts fragment.fadeAnimation on fragment.calcScreenView each time the observed String
 * changes, whatever the new value is, null included.
 */
package app.calc.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norratix.nyuryCalculator.MainFragment;

public class StartAnimationObserver implements Observer<String> {

    public final MainFragment fragment;

    public StartAnimationObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable String display) {
        fragment.calcScreenView.startAnimation(fragment.fadeAnimation);
    }
}
