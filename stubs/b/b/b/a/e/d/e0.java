// Stand-in for the consent SDK's form web view. Robolectric's WebView loads nothing, so after
// loadDataWithBaseURL this one posts its client's onPageFinished itself.
package b.b.b.a.e.d;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class e0 extends WebView {

    /** The form this view belongs to. */
    public s form;

    public e0(Context context) {
        super(context);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        c1.a.post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageFinished(this, baseUrl);
            }
        });
    }
}
