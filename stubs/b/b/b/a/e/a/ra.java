// Stand-in for the ad SDK's ads service: keeps the values it is given and runs the
// initialization task at once (there is nothing to start).
package b.b.b.a.e.a;

import b.b.b.a.c.b_2;

public class ra {

    private c configuration;
    private pb.a_2 initListener;
    private m3 adapterProvider;
    private boolean initialized;
    private float appVolume = 1f;

    /** Sets the request configuration. */
    public void e1(c configuration) {
        this.configuration = configuration;
    }

    /** Sets the initialization listener. */
    public void m1(pb.a_2 listener) {
        this.initListener = listener;
    }

    /** Sets the adapter provider. */
    public void l1(m3 provider) {
        this.adapterProvider = provider;
    }

    /** Initializes the service. */
    public void i0() {
        initialized = true;
    }

    /** Runs the wrapped initialization-complete task. */
    public void X3(String appId, b_2<sb> task) {
        if (task != null && task.value != null) {
            task.value.run();
        }
    }

    /** Sets the app volume for ads. */
    public void Y3(float volume) {
        this.appVolume = volume;
    }
}
