/*
 * Plays the fragment's button click sound each time the observed key changes. The volume is read
 * from the fragment on every call, so a change in settings takes effect on the next key press.
 */
package app.calc.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norratix.nyuryCalculator.MainFragment;

public class ButtonClickSoundObserver implements Observer<CalculatorKey> {

    public final MainFragment fragment;

    public ButtonClickSoundObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The key is never read, so a null value still plays the sound.
     */
    @Override
    public void onChanged(@Nullable CalculatorKey key) {
        // Volume 0 means sound is off. Otherwise play at priority 0, with no loop and normal rate.
        if (fragment.volume != 0) {
            fragment.soundPool.play(MainFragment.buttonClickSoundId, fragment.volume, fragment.volume, 0, 0, 1);
        }
    }
}
