// Stand-in for the consent SDK's form load success listener.
package b.b.b.b;

public interface g {
    void a(b_2 form);
}
