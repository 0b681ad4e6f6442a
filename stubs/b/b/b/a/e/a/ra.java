// Stand-in for the ad SDK's ads service: there is nothing to start or configure, so it only runs
// the initialization-complete task at once.
package b.b.b.a.e.a;

import android.os.RemoteException;

import b.b.b.a.c.b_2;

public class ra {

    /** Sets the request configuration. */
    public void e1(c configuration) throws RemoteException {
    }

    /** Sets the initialization listener. */
    public void m1(pb.a_2 listener) throws RemoteException {
    }

    /** Sets the adapter provider. */
    public void l1(m3 provider) throws RemoteException {
    }

    /** Initializes the service. */
    public void i0() throws RemoteException {
    }

    /** Runs the wrapped initialization-complete task. */
    public void X3(String appId, b_2<sb> task) throws RemoteException {
        task.value.run();
    }

    /** Sets the app volume for ads. */
    public void Y3(float volume) throws RemoteException {
    }
}
