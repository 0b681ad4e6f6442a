/*
 * Plays the list click sound whenever the observed row index changes, unless the fragment's volume
 * is zero. The index itself is never read.
 */
package app.calc.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norratix.nyuryCalculator.MainFragment;

public class ListClickSoundObserver implements Observer<Integer> {

    /**
     * Only the volume and the sound pool are read through this field.
     */
    public final MainFragment fragment;

    public ListClickSoundObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer index) {
        if (fragment.volume != 0) {
            // List clicks play at one fifth of the button volume, e.g. 0.2 gives 0.04.
            fragment.soundPool.play(MainFragment.listClickSoundId, fragment.volume * 0.2f, fragment.volume * 0.2f, 0, 0, 1);
        }
    }
}
