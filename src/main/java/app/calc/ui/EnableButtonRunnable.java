/*
 * Re-enables the one RadioButton it was built with; SettingsDialogFragment posts one per theme
 * button to end their opening delay.
 */
package app.calc.ui;

import android.widget.RadioButton;

public class EnableButtonRunnable implements Runnable {

    public final RadioButton button;

    public EnableButtonRunnable(SettingsDialogFragment fragment, RadioButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.setEnabled(true);
    }
}
