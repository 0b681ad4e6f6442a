// Stand-in for the consent SDK's consent updater: c runs the update on the main looper.
package b.b.b.a.e.d;

import java.util.concurrent.Executor;

public class a2 {

    public final Executor c = task -> c1.a.post(task);
    final y loader;

    public a2(y loader) {
        this.loader = loader;
    }
}
