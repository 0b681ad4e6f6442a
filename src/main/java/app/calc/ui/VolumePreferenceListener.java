/*
 * Keeps fragment.volume in step with preferences: on a change to the "volume" key it rereads the
 * value from fragment.preferences, not from the passed SharedPreferences, defaulting to 0.2.
 */
package app.calc.ui;

import android.content.SharedPreferences;

import com.norratix.nyuryCalculator.MainFragment;

public class VolumePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final MainFragment fragment;

    public VolumePreferenceListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("volume")) {
            fragment.volume = fragment.preferences.getFloat("volume", 0.2f);
        }
    }
}
