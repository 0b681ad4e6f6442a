// Stand-in for the ad SDK's start-up helper: nothing to set up without a real SDK.
package b.b.b.a.e.a;

import android.content.Context;

public class j3 {

    public static j3 b;

    public void a(Context context, Object unused) {
    }
}
