// Stand-in for the ad SDK's mobile-ads settings manager: a singleton holding the request
// configuration, the ads service and the initialization state.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.p;

import java.util.ArrayList;
import java.util.List;

public class pb {

    private static pb instance;

    /** The request configuration. */
    public p g = new p(-1, -1, null, new ArrayList<>(), null);
    /** Lock for all the state below. */
    public final Object b_4 = new Object();
    /** The ads service, created by d(Context). */
    public ra c;
    /** Initialization is running. */
    public boolean d;
    /** Initialization has finished. */
    public boolean e;
    /** Listeners waiting for initialization to finish. */
    public final List<b.b.b.a.a.w.c> a_5 = new ArrayList<>();
    /** The initialization status, made on first use. */
    public ub h;

    public static synchronized pb e() {
        if (instance == null) {
            instance = new pb();
        }
        return instance;
    }

    /** The initialization status. */
    public b.b.b.a.a.w.b_2 a() {
        synchronized (b_4) {
            if (h == null) {
                h = new ub(this);
            }
            return h;
        }
    }

    /** Creates the ads service if there is none yet. */
    public void d(Context context) {
        synchronized (b_4) {
            if (c == null) {
                c = new ra();
            }
        }
    }

    /** The SDK version. */
    public String b() {
        return "stand-in-1.0";
    }

    /** Listener handed to the ads service for initialization; nothing to do here. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
