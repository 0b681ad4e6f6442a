// Stand-in for the ad SDK's ad listener: a() is called when an ad is closed.
package b.b.b.a.a;

public abstract class c {

    /** The ad was closed. */
    public void a() {
    }
}
