// Stand-in for the consent SDK's consent information, with its update listeners.
package b.b.b.b;

public interface c {

    /** The consent information was updated. */
    interface b_2 {
        void a();
    }

    /** The update failed; the stand-in never fails, so nothing is ever reported here. */
    interface a_2 {
    }
}
