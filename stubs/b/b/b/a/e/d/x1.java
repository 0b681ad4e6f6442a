// Stand-in for the consent SDK's internal error: a() turns it into a form error.
package b.b.b.a.e.d;

import b.b.b.b.e;

public class x1 {

    private final int code;
    private final String message;

    public x1(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public e a() {
        return new e(code, message);
    }
}
