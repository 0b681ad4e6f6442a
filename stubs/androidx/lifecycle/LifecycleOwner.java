// Stand-in for androidx.lifecycle.LifecycleOwner: an owner that observers follow; they get values
// only while it is started.
package androidx.lifecycle;

public interface LifecycleOwner {

    boolean isStarted();

    /** Runs the action each time this owner starts. */
    void whenStarted(Runnable action);
}
