/*
 * Exercises the toolbar menu. The settings dialog covers theme and sound, the info dialog has
 * links and a close button, and there are also the help screen and the share and rate intents.
 * choose clicks an item, advances the main looper by one second so that delayed dialog work
 * finishes, and returns the newest dialog. settingsDialogs keeps only dialogs that contain the
 * radio group. nextStarted reads the started intents one at a time.
 */
package com.norratix.nyuryCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    Dialog choose(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // idle alone would not run posted work that is delayed, so the looper is advanced by a
        // fixed second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    /** The settings dialogs shown so far; the consent form shows dialogs of its own. */
    static List<Dialog> settingsDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.radioGroup) != null) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent nextStarted() {
        // Each call removes the next recorded intent, so the calls must follow the order in which
        // the clicks started them.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsChangesTheThemeAndReopensOnce() {
        Dialog dialog = choose(R.id.settings);
        // Classic is the theme checked when nothing has been saved.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rBtnClassic)).isChecked());
        // Choosing Dark closes the dialog and recreates the activity, so the new activity is
        // fetched again from the controller.
        click(dialog, R.id.rBtnDark);
        assertFalse(dialog.isShowing());
        activity = controller.get();
        assertEquals(R.style.AppThemeDark, activity.getThemeResId());
        // Exactly one more settings dialog appears: the recreated activity reopens it, with Dark
        // checked.
        assertEquals(2, settingsDialogs().size());
        Dialog reopened = settingsDialogs().get(1);
        assertTrue(reopened.isShowing());
        assertTrue(((RadioButton) reopened.findViewById(R.id.rBtnDark)).isChecked());
        // A separate fresh start must not reopen the dialog, so the count stays at 2.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, settingsDialogs().size());
    }

    @Test
    public void soundSwitchSetsTheVolume() {
        Dialog dialog = choose(R.id.settings);
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The switch toggles the fragment's volume between 0 and 0.2.
        click(dialog, R.id.switchSound);
        assertEquals(0f, fragment.volume, 0f);
        click(dialog, R.id.switchSound);
        assertEquals(0.2f, fragment.volume, 0f);
    }

    @Test
    public void infoShowsTheVersionAndOpensItsLinks() {
        Dialog dialog = choose(R.id.info);
        assertEquals("1.2.3", ((TextView) dialog.findViewById(R.id.verName)).getText().toString());
        // Each link click starts an intent whose data string must equal the matching string
        // resource.
        click(dialog, R.id.privacyPolicy);
        assertEquals(activity.getString(R.string.privacyPolicy_url), nextStarted().getDataString());
        click(dialog, R.id.termsAndConditions);
        assertEquals(activity.getString(R.string.terms_and_conditions_url), nextStarted().getDataString());
        click(dialog, R.id.btnRate);
        // The rate button opens the store page for the app's package, the same target as the
        // rateMe menu item below.
        assertEquals("market://details?id=norratix.nyuryCalculator", nextStarted().getDataString());
        click(dialog, R.id.btnClose);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpOpensInTheSavedThemeAndCloses() {
        // The theme is saved before help opens, so HelpActivity must take it from the saved
        // setting.
        MainActivity.settingsPrefs.edit().putInt("theme", R.style.AppThemeLight).commit();
        shadowOf(activity).clickMenuItem(R.id.help);
        Intent intent = nextStarted();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the help activity is built from the captured
        // intent.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertEquals(R.style.AppThemeLight, help.getThemeResId());
        // The ad container must have at least one child view.
        assertTrue(((ViewGroup) help.findViewById(R.id.adView)).getChildCount() > 0);
        ViewGroup toolbar = help.findViewById(R.id.toolbarHelp);
        // A click on the navigation button must finish the help activity.
        StartupServicesTest.clickNavigation(toolbar);
        assertTrue(help.isFinishing());
    }

    @Test
    public void shareAndRateMeStartTheirIntents() {
        // Share wraps a text/plain intent in a chooser. Its text must end with the share_value
        // string.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.share_value)));
        shadowOf(activity).clickMenuItem(R.id.rateMe);
        assertEquals("market://details?id=norratix.nyuryCalculator", nextStarted().getDataString());
    }
}
