// Stand-in for the consent SDK's consent form, with its dismissed listener.
package b.b.b.b;

public interface b_2 {

    /** The form was dismissed; formError is null when all went well. */
    interface a_2 {
        void a(e formError);
    }
}
