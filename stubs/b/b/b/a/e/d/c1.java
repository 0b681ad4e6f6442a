// Stand-in for the consent SDK's main-thread utilities: a() checks the thread, a is a main handler.
package b.b.b.a.e.d;

import android.os.Handler;
import android.os.Looper;

public class c1 {

    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
