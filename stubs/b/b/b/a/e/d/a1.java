// Stand-in for the consent SDK's entry point: gives the consent component of the application,
// one per application context.
package b.b.b.a.e.d;

import android.content.Context;

public class a1 {

    private static Context application;
    private static h component;

    public static synchronized h a(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (component == null || application != app) {
            application = app;
            component = new h(app);
        }
        return component;
    }
}
