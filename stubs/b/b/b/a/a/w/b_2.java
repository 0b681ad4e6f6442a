// Stand-in for the ad SDK's initialization status (it carries no details here).
package b.b.b.a.a.w;

public interface b_2 {
}
