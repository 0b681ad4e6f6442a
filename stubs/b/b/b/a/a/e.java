// Stand-in for the ad SDK's ad request: carries nothing, there is no network.
package b.b.b.a.a;

public class e {

    /** Builder: new e.a_2().a() gives a request. */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
