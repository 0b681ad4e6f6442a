// Stand-in for the consent SDK's provider: a() gives an object.
package b.b.b.a.e.d;

public interface u<T> {
    T a();
}
