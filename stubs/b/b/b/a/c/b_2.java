// Stand-in for the ad SDK's object wrapper: holds one object to hand to the ads service.
package b.b.b.a.c;

public class b_2<T> {

    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
