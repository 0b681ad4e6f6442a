// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to the observers
// whose owner is started; an owner that starts later gets the value it has missed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {

    private T value;
    private int version = -1;
    private final List<Registration> registrations = new ArrayList<>();

    private final class Registration implements Runnable {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seenVersion = -1;

        Registration(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void run() {
            if (seenVersion < version) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }
    }

    /** Observes while the owner is started. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Registration registration = new Registration(owner, observer);
        // Kept even after the owner is destroyed, where LiveData removes the observer then.
        registrations.add(registration);
        owner.whenStarted(registration);
        if (owner.isStarted()) {
            registration.run();
        }
    }

    public T getValue() {
        return value;
    }

    /**
     * No thread check, where LiveData.setValue throws IllegalStateException off the main thread.
     */
    protected void setValue(T value) {
        this.value = value;
        version++;
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            if (registration.owner.isStarted()) {
                registration.run();
            }
        }
    }
}
