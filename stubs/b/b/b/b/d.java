// Stand-in for the consent SDK's request parameters (no settings are needed here).
package b.b.b.b;

public class d {

    public d(a_2 builder, Object unused) {
    }

    /** Builder for the parameters. */
    public static class a_2 {
    }
}
