// Stand-in for the ad SDK's initialization-complete listener.
package b.b.b.a.a.w;

public interface c {
    void a(b_2 status);
}
