// Stand-in for the consent SDK's consent update: hands the form loader its form data (no network)
// and reports success.
package b.b.b.a.e.d;

import android.app.Activity;

import b.b.b.b.c;
import b.b.b.b.d;

public class d2 implements Runnable {

    static final String BASE_URL = "about:blank";
    static final String HTML = "<html><body><h3>Privacy</h3>"
            + "<p>This app shows ads. Close this page to agree.</p></body></html>";

    private final a2 updater;
    private final c.b_2 success;

    public d2(a2 updater, Activity activity, d params, c.b_2 success, c.a_2 failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        updater.loader.b.set(new b0(BASE_URL, HTML));
        success.a();
    }
}
