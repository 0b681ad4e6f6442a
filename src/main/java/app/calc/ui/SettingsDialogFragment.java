/*
 * Builds the settings dialog. A radio group chooses among three themes and a switch toggles sound,
 * and both are written through one editor on MainActivity.settingsPrefs. Choosing a theme stores
 * the style id and the checked radio id, closes the dialog and recreates the activity. Saved
 * values are put on the controls before their listeners are set, so opening the dialog writes
 * nothing.
 */
package app.calc.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norratix.nyuryCalculator.MainActivity;

import norratix.nyuryCalculator.R;

public class SettingsDialogFragment extends DialogFragment {

    public static final SettingsDialogFragment instance = new SettingsDialogFragment();
    /**
     * Created in onCreateDialog and shared by both listeners; each change ends with apply().
     */
    public SharedPreferences.Editor editor;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.setting_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AppTheme_SettingDialog);
        builder.setView(view);
        final RadioGroup group = view.findViewById(R.id.radioGroup);
        editor = MainActivity.settingsPrefs.edit();
        // With nothing saved, the classic button is checked.
        int defaultChecked = MainActivity.settingsPrefs.getInt("radio", R.id.rBtnClassic);
        group.check(defaultChecked);
        RadioButton[] rBtnArray = new RadioButton[] {
                view.findViewById(R.id.rBtnClassic),
                view.findViewById(R.id.rBtnLight),
                view.findViewById(R.id.rBtnDark)
        };
        // Keep the theme buttons disabled for a moment after the dialog opens
        for (RadioButton rButton : rBtnArray) {
            rButton.setEnabled(false);
            // new Handler() posts to the calling thread's looper; each button is re-enabled after
            // 1000 ms.
            new Handler().postDelayed(new EnableButtonRunnable(this, rButton), 1000);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id outside the three cases stores no theme but still saves the radio id and
                // recreates.
                switch(checkedId) {
                    case R.id.rBtnClassic:
                        editor.putInt("theme", R.style.AppTheme);
                        break;
                    case R.id.rBtnLight:
                        editor.putInt("theme", R.style.AppThemeLight);
                        break;
                    case R.id.rBtnDark:
                        editor.putInt("theme", R.style.AppThemeDark);
                        break;
                }
                dismiss();
                editor.putInt("radio", checkedId);
                editor.apply();
                // recreate() rebuilds the host activity after the new values are handed to
                // apply().
                requireActivity().recreate();
            }
        });
        CompoundButton sw = view.findViewById(R.id.switchSound);
        sw.setChecked(MainActivity.settingsPrefs.getBoolean("sound", true));
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean("sound", true);
                    // The "volume" key set here is the one VolumePreferenceListener reacts to; on
                    // stores 0.2 and off stores 0.
                    editor.putFloat("volume", 0.2f);
                } else {
                    editor.putBoolean("sound", false);
                    editor.putFloat("volume", 0f);
                }
                editor.apply();
            }
        });
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return builder.create();
    }
}
