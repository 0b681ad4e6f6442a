// Stand-in for the consent SDK's form loader: b holds the form data, a gives a form builder.
package b.b.b.a.e.d;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class y {

    public final AtomicReference<b0> b = new AtomicReference<>();
    public final u<t> a;

    public y(Context context) {
        a = () -> new t(context);
    }
}
