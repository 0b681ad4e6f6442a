// Stand-in for the ad SDK's feature flag: holds a default value.
package b.b.b.a.e.a;

public class j<T> {

    public final T defaultValue;

    public j(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
