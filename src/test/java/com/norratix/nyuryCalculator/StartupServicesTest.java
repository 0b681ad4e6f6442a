/*
 * Covers what MainActivity does at start and stop: the consent form flow, interstitials, an app
 * open log event and emptying the cache folder. The helpers drain the main looper, click a
 * toolbar's navigation button by finding its ImageButton children, and recognise the form dialog
 * by a WebView in its content view. Consent and ad objects are checked only through the values
 * their members return, as the tests read them.
 */
package com.norratix.nyuryCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import b.b.b.a.e.d.a1;
import b.b.b.a.e.d.w1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

import norratix.nyuryCalculator.R;

@RunWith(RobolectricTestRunner.class)
public class StartupServicesTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Every ImageButton child is clicked, not only the first one.
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
    }

    static boolean showsForm(Dialog dialog) {
        // A dialog counts as the form only while it is showing and has a WebView as the first
        // child of its content view.
        return dialog.isShowing()
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof WebView;
    }

    @Test
    public void consentFormShowsUntilDismissedThenFromPrivacySettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling lets the start-up callbacks run, so the form dialog appears.
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(showsForm(form));
        // While the form is showing, interstitialAd.a() is false.
        assertFalse(activity.interstitialAd.a());
        Object firstForm = activity.consentForm;

        // After the dismissal, consentInfo reports 3 and the activity holds a new consentForm, but
        // the newest dialog is not showing.
        form.dismiss();
        idle();
        assertEquals(3, ((w1) activity.consentInfo).a());
        assertNotSame(firstForm, activity.consentForm);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // After dismissal, the privacy settings item is visible, and choosing it shows the form
        // again.
        assertTrue(toolbar.getMenu().findItem(R.id.privacy_settings).isVisible());
        shadowOf(activity).clickMenuItem(R.id.privacy_settings);
        assertTrue(showsForm(ShadowDialog.getLatestDialog()));

        // On a later start the item is there before the form has loaded.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // The first click comes before the form has loaded. After idling, the second click shows
        // the form.
        shadowOf(later).clickMenuItem(R.id.privacy_settings);
        idle();
        shadowOf(later).clickMenuItem(R.id.privacy_settings);
        assertTrue(showsForm(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void formWithoutDataReportsLoadFailure() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The value reached through a1 is cleared, so loadConsentForm shows the failure toast
        // instead of a form.
        a1.a(activity).f.a().b.set(null);
        activity.loadConsentForm();
        assertEquals("Form Load Failure.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterStartShowsInterstitialsFromAdItemAndNavigation() {
        // A first start in which the form is dismissed, so that the next start in this test
        // follows the later-start path.
        Robolectric.setupActivity(MainActivity.class);
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // On that later start, a() is true. Choosing the ad item shows a dialog and makes a()
        // false, until that dialog is dismissed.
        assertTrue(activity.interstitialAd.a());
        shadowOf(activity).clickMenuItem(R.id.ad);
        assertFalse(activity.interstitialAd.a());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(activity.interstitialAd.a());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button does the same: a() turns false and a dialog is left showing.
        clickNavigation(toolbar);
        assertFalse(activity.interstitialAd.a());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startLogsTheAppOpenEvent() {
        Robolectric.setupActivity(MainActivity.class);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            // One log line under the tag FA must contain app_open, the version name and the
            // default locale string together.
            logged |= item.msg.contains("app_open") && item.msg.contains("1.2.3")
                    && item.msg.contains(Locale.getDefault().toString());
        }
        assertTrue(logged);
    }

    @Test
    public void stopEmptiesTheCacheFolder() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File cache = controller.get().getCacheDir();
        assertTrue(new File(cache, "file.tmp").createNewFile());
        File folder = new File(cache, "folder");
        assertTrue(folder.mkdir() && new File(folder, "inner.tmp").createNewFile());
        // pause and stop alone are enough to empty the cache, nested folders included; destroy is
        // not needed.
        controller.pause().stop();
        assertEquals(0, cache.listFiles().length);
    }
}
