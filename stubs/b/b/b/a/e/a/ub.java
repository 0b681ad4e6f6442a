// Stand-in for the ad SDK's initialization status.
package b.b.b.a.e.a;

public class ub implements b.b.b.a.a.w.b_2 {

    public ub(pb manager) {
    }
}
