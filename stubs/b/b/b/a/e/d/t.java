// Stand-in for the consent SDK's form builder: b(data) and a() return the builder, c gives the form.
package b.b.b.a.e.d;

import android.content.Context;

public class t {

    private b0 data;
    public final u<s> c;

    public t(Context context) {
        c = () -> new s(context, data);
    }

    public t b(b0 data) {
        this.data = data;
        return this;
    }

    public t a() {
        return this;
    }
}
