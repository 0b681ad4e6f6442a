// Stand-in for the ad SDK's task that tells one listener the initialization status.
package b.b.b.a.e.a;

public class rb implements Runnable {

    private final pb manager;
    private final b.b.b.a.a.w.c listener;

    public rb(pb manager, b.b.b.a.a.w.c listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.a());
    }
}
