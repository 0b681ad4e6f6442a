// Stand-in for ConstraintLayout: a plain LinearLayout; the app's layouts place their views with
// its orientation and weights.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Constraint attributes are ignored; children stack as a LinearLayout places them, unlike
 * ConstraintLayout.
 */
public class ConstraintLayout extends LinearLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
