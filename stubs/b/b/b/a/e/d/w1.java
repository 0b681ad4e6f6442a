// Stand-in for the consent SDK's consent information: the status is 2 (required) until the form
// has been dismissed once, then 3 (obtained); it is kept in the app's preferences.
package b.b.b.a.e.d;

import android.content.Context;

import b.b.b.b.c;

public class w1 implements c {

    static final String PREFS = "consent";
    static final String KEY = "status";

    /** The updater. */
    public final a2 b;
    private final Context context;

    public w1(Context context, a2 updater) {
        this.context = context;
        this.b = updater;
    }

    /** The consent status. */
    public int a() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, 2);
    }
}
