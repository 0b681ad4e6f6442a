// Stand-in for the ad SDK's ads service: there is nothing to start or configure, so it only runs
// the initialization-complete task at once.
package b.b.b.a.e.a;

import b.b.b.a.c.b_2;

public class ra {

    /** Sets the request configuration. */
    public void e1(c configuration) {
    }

    /** Sets the initialization listener. */
    public void m1(pb.a_2 listener) {
    }

    /** Sets the adapter provider. */
    public void l1(m3 provider) {
    }

    /** Initializes the service. */
    public void i0() {
    }

    /** Runs the wrapped initialization-complete task. */
    public void X3(String appId, b_2<sb> task) {
        task.value.run();
    }

    /** Sets the app volume for ads. */
    public void Y3(float volume) {
    }
}
