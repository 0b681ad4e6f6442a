// Stand-in for the ad SDK's main-thread handler.
package b.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class k7 {

    public static final Handler a = new Handler(Looper.getMainLooper());
}
