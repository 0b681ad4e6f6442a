// Stand-in for the ad SDK's flag registry: c is the "initialization available" flag.
package b.b.b.a.e.a;

import android.content.Context;

public class w {

    public static final j<Boolean> c = new j<>(true);

    /** Loads the flags; the stand-in flags keep their defaults. */
    public static void a(Context context) {
    }
}
