// Stand-in for appcompat's short-named helpers that the app reaches through k.i: Q0 sets a text
// view's text, h and t check an argument and a state, C2, B2, u2 and x2 log.
package a.b.k;

import android.util.Log;
import android.widget.TextView;

public class k {

    public static class i {

        private static final String TAG = "Ads";

        public static void Q0(TextView view, CharSequence text) {
            // Like data binding's setText: an unchanged text is not set again.
            if (!String.valueOf(text).equals(String.valueOf(view.getText()))) {
                view.setText(text);
            }
        }

        public static void h(boolean expression, Object message) {
            if (!expression) {
                throw new IllegalArgumentException(String.valueOf(message));
            }
        }

        public static void t(boolean expression, Object message) {
            if (!expression) {
                throw new IllegalStateException(String.valueOf(message));
            }
        }

        public static void C2(String message) {
            Log.e(TAG, message);
        }

        public static void B2(String message) {
            Log.i(TAG, message);
        }

        public static void u2(String message, Throwable error) {
            Log.e(TAG, message, error);
        }

        public static void x2(String message, Throwable error) {
            Log.w(TAG, message, error);
        }
    }
}
