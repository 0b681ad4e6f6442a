// Stand-in for androidx.fragment.app.DialogFragment: show(manager, tag) shows the dialog that
// onCreateDialog builds on the manager's activity.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {

    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(host);
    }

    public void show(FragmentManager manager, String tag) {
        // Unlike DialogFragment, the fragment never joins the manager and the tag is ignored.
        host = manager.activity;
        dialog = onCreateDialog(null);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
