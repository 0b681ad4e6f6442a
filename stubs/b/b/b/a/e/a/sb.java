// Stand-in for the ad SDK's initialization-complete task: marks the manager initialized and
// tells every queued listener the status.
package b.b.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class sb implements Runnable {

    private final pb manager;

    public sb(pb manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        List<b.b.b.a.a.w.c> listeners;
        synchronized (manager.b_4) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a_5);
            manager.a_5.clear();
        }
        b.b.b.a.a.w.b_2 status = manager.a();
        for (b.b.b.a.a.w.c listener : listeners) {
            listener.a(status);
        }
    }
}
