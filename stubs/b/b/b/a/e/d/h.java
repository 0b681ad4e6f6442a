// Stand-in for the consent SDK's component: m gives the consent information, f the form loader.
package b.b.b.a.e.d;

import android.content.Context;

public class h {

    public final u<w1> m;
    public final u<y> f;

    public h(Context application) {
        y loader = new y(application);
        w1 info = new w1(application, new a2(loader));
        m = () -> info;
        f = () -> loader;
    }
}
