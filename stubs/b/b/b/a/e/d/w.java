// Stand-in for the consent SDK's form load report: passes "loaded" or "failed" to the listeners.
package b.b.b.a.e.d;

import b.b.b.b.e;
import b.b.b.b.f;
import b.b.b.b.g;

public class w {

    private final g loadListener;
    private final f failListener;

    public w(g loadListener, f failListener, Object unused) {
        this.loadListener = loadListener;
        this.failListener = failListener;
    }

    /** The form loaded. */
    public void a(s form) {
        loadListener.a(form);
    }

    /** The form failed to load. */
    public void b(e error) {
        failListener.b(error);
    }
}
