// Stand-in for the consent SDK's form load timeout: reports failure 4 if the form has not loaded.
package b.b.b.a.e.d;

public class v implements Runnable {

    private final s form;

    public v(s form) {
        this.form = form;
    }

    @Override
    public void run() {
        w pending = form.i.getAndSet(null);
        if (pending != null) {
            pending.b(new x1(4, "timeout").a());
        }
    }
}
