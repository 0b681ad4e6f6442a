// Stand-in for the consent SDK's consent form: shows its web view in a plain dialog; dismissing
// it records consent (status 3) and tells the listener.
package b.b.b.a.e.d;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import b.b.b.b.b_2;

import java.util.concurrent.atomic.AtomicReference;

public class s implements b_2 {

    /** The form data. */
    public final b0 d;
    /** Makes a new web view for this form. */
    public final u<e0> e;
    /** The form's web view. */
    public e0 g;
    /** The pending load report. */
    public final AtomicReference<w> i = new AtomicReference<>();

    public s(Context context, b0 data) {
        this.d = data;
        this.e = () -> {
            e0 view = new e0(context);
            view.form = this;
            return view;
        };
    }

    /** Shows the form over the activity. */
    public void a(Activity activity, b_2.a_2 listener) {
        if (g == null) {
            g = e.a();
        }
        if (g.getParent() instanceof ViewGroup) {
            ((ViewGroup) g.getParent()).removeView(g);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(g);
        dialog.setOnDismissListener(di -> {
            activity.getSharedPreferences(w1.PREFS, Context.MODE_PRIVATE).edit().putInt(w1.KEY, 3).apply();
            if (listener != null) {
                listener.a(null);
            }
        });
        dialog.show();
    }
}
