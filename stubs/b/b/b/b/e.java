// Stand-in for the consent SDK's form error: a code and a message.
package b.b.b.b;

public class e {

    public final int code;
    public final String message;

    public e(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
