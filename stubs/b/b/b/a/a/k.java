// Stand-in for the ad SDK's interstitial ad: a request makes it "loaded"; showing it opens a plain
// dialog with the text "Ad", and dismissing that dialog reports "ad closed" to the listener.
package b.b.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class k {

    private final Context context;
    private boolean loaded;
    private c listener;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id; there is no ad network to send it to. */
    public void d(String adUnitId) {
    }

    /** Loads an ad for the request; without a network it is ready at once. */
    public void b(e request) {
        loaded = true;
    }

    /** Sets the ad listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad once; does nothing if none is loaded. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.a();
            }
        });
        dialog.show();
    }
}
