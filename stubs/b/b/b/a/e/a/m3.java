// Stand-in for the ad SDK's mediation adapter provider: there are no adapters.
package b.b.b.a.e.a;

public class m3 {
}
