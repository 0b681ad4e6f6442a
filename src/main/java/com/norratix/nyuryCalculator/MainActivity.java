/*
 * Hosts the calculator and its options menu. onCreate opens the "memoryList", "settings" and
 * "data" preferences, applies the saved theme, starts a consent status update, logs an app_open
 * analytics event, rewrites the ad request configuration, starts the mobile ads SDK, sets the ad
 * volume and prepares an interstitial ad. Menu actions open the settings and about dialogs, open
 * help, rate or share the app, clear the memory list and reopen the privacy form that
 * loadConsentForm stores in consentForm. A "recreate" flag is written in recreate and read in
 * onCreate so the settings dialog reopens after recreation. onStop empties the cache directory.
 */
package com.norratix.nyuryCalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calc.ui.AboutDialogFragment;
import app.calc.ui.AdInitializationListener;
import app.calc.ui.AdRequestTask;
import app.calc.ui.CalculatorViewModel;
import app.calc.ui.ConsentUpdateFailureListener;
import app.calc.ui.ConsentUpdateSuccessListener;
import app.calc.ui.MainActivityClickListener;
import app.calc.ui.MemoryListAdapter;
import app.calc.ui.SettingsDialogFragment;

import b.b.b.a.a.e;
import b.b.b.a.a.k;
import b.b.b.a.a.p;
import b.b.b.a.e.a.j3;
import b.b.b.a.e.a.k7;
import b.b.b.a.e.a.m3;
import b.b.b.a.e.a.p9;
import b.b.b.a.e.a.pb;
import b.b.b.a.e.a.ra;
import b.b.b.a.e.a.rb;
import b.b.b.a.e.a.sb;
import b.b.b.a.e.a.ub;
import b.b.b.a.e.a.w;
import b.b.b.a.e.d.a1;
import b.b.b.a.e.d.a2;
import b.b.b.a.e.d.b0;
import b.b.b.a.e.d.c1;
import b.b.b.a.e.d.d2;
import b.b.b.a.e.d.e0;
import b.b.b.a.e.d.f0;
import b.b.b.a.e.d.v;
import b.b.b.a.e.d.w1;
import b.b.b.a.e.d.x1;
import b.b.b.a.e.d.y;
import b.b.b.b.c;
import b.b.b.b.d;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import norratix.nyuryCalculator.R;

public class MainActivity extends AppCompatActivity {

    public Toolbar toolbar;
    /**
     * These are static, so each onCreate reassigns them and every instance shares the same three
     * preference handles.
     */
    public static SharedPreferences settingsPrefs;
    public static SharedPreferences memoryPrefs;
    public static SharedPreferences dataPrefs;
    public SharedPreferences.Editor editor;

    public AboutDialogFragment infoDialog;
    public SettingsDialogFragment settingsDialog;
    public k interstitialAd;

    /**
     * consentInfo is read through a cast to w1 to get the consent status used by onCreate,
     * onCreateOptionsMenu and the form load listener. consentForm stays null until a form has
     * loaded.
     */
    public c consentInfo;
    public b.b.b.b.b_2 consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        memoryPrefs = getSharedPreferences("memoryList", MODE_PRIVATE);
        settingsPrefs = getSharedPreferences("settings", MODE_PRIVATE);
        dataPrefs = getSharedPreferences("data", MODE_PRIVATE);
        editor = settingsPrefs.edit();
        // setTheme comes before setContentView so the layout inflates with the saved style
        // resource id, or with AppTheme when none was saved.
        setTheme(settingsPrefs.getInt("theme", R.style.AppTheme));
        setContentView(R.layout.activity_main);

        // add consent
        d.a_2 paramsBuilder = new d.a_2();
        d params = new d(paramsBuilder, null);
        w1 consentInformation = ((b.b.b.a.e.d.h) a1.a(this)).m.a();
        consentInfo = consentInformation;
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(this);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener(this);
        a2 consentUpdater = consentInformation.b;
        // The status update is submitted through execute together with this activity, the request
        // parameters and both result listeners.
        consentUpdater.c.execute(new d2(consentUpdater, this, params, successListener, failureListener));


        String locale = Locale.getDefault().toString();
        Bundle params2 = new Bundle();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        params2.putString("version","1.2.3");
        params2.putString("locale", locale);
        // The event carries the version string and the default locale, for example "en_US" as
        // produced by Locale.toString.
        firebaseAnalytics.a_5.e(null, "app_open", params2, false, true, null);

        // Rebuild the ad request configuration from the current one
        p currentConfig = pb.e().g;
        // throw null raises a NullPointerException, so a missing current configuration stops
        // onCreate here.
        if (currentConfig == null) {
            throw null;
        }
        ArrayList<String> testDeviceIds = new ArrayList<>();
        // An out-of-range child-directed value is only logged. It is not carried over, because the
        // new configuration below passes 1 in its place.
        int childDirected = currentConfig.a;
        if (childDirected != -1 && childDirected != 0 && childDirected != 1) {
            a.b.k.k.i.C2("Invalid value passed to setTagForChildDirectedTreatment: " + childDirected);
        }
        // Valid values are -1, 0 and 1; anything else is logged and replaced by -1.
        int underAgeOfConsent = currentConfig.b;
        if (underAgeOfConsent != -1 && underAgeOfConsent != 0 && underAgeOfConsent != 1) {
            a.b.k.k.i.C2("Invalid value passed to setTagForUnderAgeOfConsent: " + underAgeOfConsent);
            underAgeOfConsent = -1;
        }
        String contentRating = currentConfig.c;
        // A null or empty rating becomes null, and only G, PG, T and MA are kept. For example, "R"
        // is logged and dropped.
        if (contentRating != null && !"".equals(contentRating)) {
            if (!"G".equals(contentRating) && !"PG".equals(contentRating) && !"T".equals(contentRating)
                    && !"MA".equals(contentRating)) {
                a.b.k.k.i.C2("Invalid value passed to setMaxAdContentRating: " + contentRating);
                contentRating = null;
            }
        } else {
            contentRating = null;
        }
        List<String> currentTestDevices = currentConfig.d;
        testDeviceIds.clear();
        if (currentTestDevices != null) {
            testDeviceIds.addAll(currentTestDevices);
        }
        // Apart from that fixed first value, the new configuration keeps the checked under-age
        // value, the rating and a copy of the test device ids.
        p newConfig = new p(1, underAgeOfConsent, contentRating, testDeviceIds, null);
        pb configManager = pb.e();
        if (configManager == null) {
            throw null;
        }
        a.b.k.k.i.h(true, "Null passed to setRequestConfiguration.");
        // The swap happens under the b_4 lock. e1 is called only when c is non-null and the first
        // or second value changed, for example from -1 to 1, so a rating-only change is just
        // stored.
        synchronized (configManager.b_4) {
            p oldConfig = configManager.g;
            configManager.g = newConfig;
            if (configManager.c != null && (oldConfig.a != newConfig.a || oldConfig.b != newConfig.b)) {
                try {
                    configManager.c.e1(new b.b.b.a.e.a.c(newConfig));
                } catch (RemoteException ex) {
                    a.b.k.k.i.u2("Unable to set request configuration parcel.", ex);
                }
            }
        }

        // Initialize the mobile ads SDK
        AdInitializationListener initListener = new AdInitializationListener(this);
        pb initManager = pb.e();
        // Under the same lock there are three cases. If d is already set, the listener is only
        // queued. Otherwise, if e is set, a() runs. Otherwise d is set, the listener is queued and
        // the startup sequence below runs.
        synchronized (initManager.b_4) {
            if (initManager.d) {
                pb.e().a_5.add(initListener);
            } else if (initManager.e) {
                initManager.a();
            } else {
                initManager.d = true;
                pb.e().a_5.add(initListener);
                try {
                    if (j3.b == null) {
                        j3.b = new j3();
                    }
                    j3.b.a(this, null);
                    initManager.d(this);
                    initManager.c.m1(initManager.new a_2(null));
                    initManager.c.l1(new m3());
                    initManager.c.i0();
                    ra adsService = initManager.c;
                    sb initTask = new sb(initManager, this);
                    adsService.X3(null, new b.b.b.a.c.b_2<>(initTask));
                    // The stored configuration is pushed at startup only when either of its first
                    // two values differs from -1.
                    if (initManager.g.a != -1 || initManager.g.b != -1) {
                        p config = initManager.g;
                        try {
                            initManager.c.e1(new b.b.b.a.e.a.c(config));
                        } catch (RemoteException ex) {
                            a.b.k.k.i.u2("Unable to set request configuration parcel.", ex);
                        }
                    }
                    w.a(this);
                    b.b.b.a.e.a.j<Boolean> initFlag = w.c;
                    // If the flag reads false and b() does not end in "0", a message notes that
                    // initialization is unavailable and an rb holding the listener is posted
                    // through k7.a.
                    if (!p9.i.e.a(initFlag).booleanValue() && !initManager.b().endsWith("0")) {
                        a.b.k.k.i.B2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        initManager.h = new ub(initManager);
                        k7.a.post(new rb(initManager, initListener));
                    }
                } catch (RemoteException ex) {
                    // A RemoteException anywhere in the sequence is logged and onCreate carries
                    // on.
                    a.b.k.k.i.x2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        // Set the app volume for ads
        pb volumeManager = pb.e();
        if (volumeManager == null) {
            throw null;
        }
        a.b.k.k.i.h(true, "The app volume must be a value between 0 and 1 inclusive.");
        synchronized (volumeManager.b_4) {
            // The message requires initialization to come first. The volume 0.5F, half volume,
            // lies within the 0 to 1 range named in the message before.
            a.b.k.k.i.t(volumeManager.c != null,
                    "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                volumeManager.c.Y3(0.5F);
            } catch (RemoteException ex) {
                a.b.k.k.i.u2("Unable to set app volume.", ex);
            }
        }

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.adMob_id_interstitial));
        // An interstitial load is requested only when the consent status is not 2, the same status
        // that makes loadConsentForm show the form. The listener is attached either way.
        if (((w1) consentInfo).a() != 2) {
            interstitialAd.b(new e.a_2().a());
        }
        interstitialAd.c(new AdRequestTask(this));

        // recreate sets this flag, so the settings dialog reopens once after recreation. The flag
        // is then cleared so that a normal launch does not show the dialog.
        if(settingsPrefs.getBoolean("recreate", false)){
            settingsDialog = SettingsDialogFragment.instance;
            settingsDialog.show(getSupportFragmentManager(), "Settings");
            editor.putBoolean("recreate", false);
            editor.apply();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The URL is built on each selection. It is the web fallback for rating and the link in
        // the shared text.
        String shareURL = "http://play.google.com/store/apps/details?id=" + getPackageName();
        switch (item.getItemId()){
            case R.id.settings:
                // Each dialog comes from its class's static instance the first time and is reused
                // after that.
                if(settingsDialog == null){
                    settingsDialog = SettingsDialogFragment.instance;
                }
                settingsDialog.show(getSupportFragmentManager(), "Settings");
                return true;
            case R.id.info:
                if(infoDialog == null){
                    infoDialog = AboutDialogFragment.instance;
                }
                infoDialog.show(getSupportFragmentManager(), "Info");
                return true;
            case R.id.help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.ad:
                if(interstitialAd.a()) {
                    interstitialAd.f();
                }
                return true;
            case R.id.rateMe:
                try{
                    // The market scheme needs a store app. Without one, ActivityNotFoundException
                    // leads to the same page being opened on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
                }catch (ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(shareURL)));
                }
                return true;
            case R.id.trash:
                MainFragment fragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
                if(fragment != null) {
                    CalculatorViewModel viewModel = fragment.calcViewModel;
                    // The list is cleared in place and set back on the LiveData, so observers fire
                    // even though the object is the same. A null list is set back as null.
                    ArrayList<MemoryValue> list = viewModel.memoryList.getValue();
                    if (list != null) {
                        list.clear();
                    }
                    viewModel.memoryList.setValue(list);
                    MemoryListAdapter adapter = viewModel.memoryAdapter;
                    // The adapter then takes the list and is notified of a full change. The
                    // removal sound plays only when the fragment's volume is nonzero.
                    adapter.items = viewModel.memoryList.getValue();
                    adapter.mObservable.notifyChanged();
                    float volume = fragment.volume;
                    if(volume != 0){
                        fragment.soundPool.play(MainFragment.listRemoveSoundId, volume, volume, 0, 0, 1);
                    }
                }
                return true;
            case R.id.share:
                // Shares plain text: the store link followed by the share_value string.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TITLE, "見本屋の電卓　-- demoCalculator --");
                intent.putExtra(Intent.EXTRA_TEXT, shareURL + getString(R.string.share_value));
                startActivity(Intent.createChooser(intent, "見本屋の電卓　-- demoCalc --"));
                return true;
            case R.id.privacy_settings:
                b.b.b.b.b_2.a_2 dismissListener =
                        new b.b.b.b.b_2.a_2() {
                            @Override
                            public void a(b.b.b.b.e formError) {
                                if (formError != null) {
                                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        };
                // consentForm stays null until a form has loaded; a tap before that does nothing.
                if (consentForm != null) {
                    ((b.b.b.a.e.d.s) consentForm).a(this, dismissListener);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // The toolbar is looked up on every start because onStop sets the field to null.
        toolbar = findViewById(R.id.toolbar);
        CharSequence title = "demoCalculator";
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new MainActivityClickListener(this));
    }


    @Override
    public void onStop(){
        super.onStop();
        toolbar = null;

        try{
            // listFiles returns null on an I/O error, which requireNonNull turns into a
            // NullPointerException. Only IOException is caught, and the first failed deletion ends
            // the loop.
            File cacheFiles[] = Objects.requireNonNull(getCacheDir().listFiles());
            for(File file: cacheFiles){
                deleteRecursively(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recreate(){
        super.recreate();
        // apply updates the in-memory preferences at once, so the next onCreate reads the flag as
        // true.
        editor.putBoolean("recreate", true);
        editor.apply();
    }

    /**
     * Loads the consent form into consentForm. With status 2 the form is shown, and each dismissal
     * loads a fresh one, so the privacy settings item has a form once the first has loaded.
     */
    public void loadConsentForm() {
        b.b.b.b.g loadListener = new b.b.b.b.g() {
            @Override
            public void a(b.b.b.b.b_2 consentForm) {
                MainActivity.this.consentForm = consentForm;
                // invalidateOptionsMenu makes onCreateOptionsMenu recheck the privacy item.
                // Dismissing the shown form starts another load whatever formError holds.
                if (((w1) MainActivity.this.consentInfo).a() == 2) {
                    MainActivity.this.invalidateOptionsMenu();
                    b.b.b.b.b_2.a_2 dismissListener =
                            new b.b.b.b.b_2.a_2() {
                                @Override
                                public void a(b.b.b.b.e formError) {
                                    MainActivity.this.loadConsentForm();
                                }
                            };
                    ((b.b.b.a.e.d.s) consentForm).a(MainActivity.this, dismissListener);
                }
            }
        };
        // Load failures, including the missing-data case below, only show a toast.
        b.b.b.b.f failListener =
                new b.b.b.b.f() {
                    @Override
                    public void b(b.b.b.b.e loadError) {
                        Toast.makeText(getApplicationContext(), "Form Load Failure.", Toast.LENGTH_SHORT).show();
                    }
                };
        y formLoader = ((b.b.b.a.e.d.h) a1.a(this)).f.a();
        if (formLoader == null) {
            throw null;
        }

            c1.a();
            b0 data = formLoader.b.get();
            // Without form data, the failure listener receives an error built with code 3 and no
            // WebView is created.
            if (data == null) {
                failListener.b(new x1(3, "No available form can be built.").a());
            } else {
                b.b.b.a.e.d.s s = formLoader.a.a().b(data).a().c.a();
                e0 formView = s.e.a();
                s.g = formView;
                // The form's WebView gets a transparent background, JavaScript and its own client
                // before the load and failure listeners are stored in s.i.
                formView.setBackgroundColor(0);
                formView.getSettings().setJavaScriptEnabled(true);
                formView.setWebViewClient(new f0(formView, null));
                s.i.set(new b.b.b.a.e.d.w(loadListener, failListener, null));
                WebView webView = s.g;
                b0 formData = s.d;
                // The form HTML is loaded as UTF-8 text under the data's base URL.
                webView.loadDataWithBaseURL(formData.a, formData.b, "text/html", "UTF-8", null);
                // A runnable is posted to run 10000 ms, ten seconds, after the load starts.
                c1.a.postDelayed(new v(s), 10000L);
            }
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu, menu);

        // The privacy item is made visible for status 2 or 3. Otherwise it keeps the visibility
        // set in the menu resource.
        if (((w1) consentInfo).a() == 2 || ((w1) consentInfo).a() == 3) {
            menu.findItem(R.id.privacy_settings).setVisible(true);
        }

        return true;
    }

    /**
     * Deletes depth first, since File.delete fails on a non-empty directory: for cache/a/b.txt,
     * b.txt goes before a. A missing file returns quietly, and a failed delete throws IOException.
     * A directory whose listing is null throws NullPointerException.
     */
    public final void deleteRecursively(File file) throws IOException {
        if (!file.exists()) return;

        if (file.isDirectory()) {
            File childFiles[] = Objects.requireNonNull(file.listFiles());
            for (File child : childFiles) {
                deleteRecursively(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("file not delete");
        }
    }


}
