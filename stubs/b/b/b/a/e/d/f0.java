// Stand-in for the consent SDK's form web view client: a finished page means the form is loaded.
package b.b.b.a.e.d;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class f0 extends WebViewClient {

    private final e0 view;

    public f0(e0 view, Object unused) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        s form = view.form;
        if (form == null) {
            return;
        }
        w pending = form.i.getAndSet(null);
        if (pending != null) {
            pending.a(form);
        }
    }
}
