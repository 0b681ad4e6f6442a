// Stand-in for appcompat's AlertDialog: its Builder is the framework's.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Extends the framework builder, so create() gives a framework dialog, not appcompat's
     * AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
