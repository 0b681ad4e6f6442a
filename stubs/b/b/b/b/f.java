// Stand-in for the consent SDK's form load failure listener.
package b.b.b.b;

public interface f {
    void b(e loadError);
}
