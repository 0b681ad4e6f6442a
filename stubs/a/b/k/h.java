// Stand-in for appcompat's AppCompatActivity: u(toolbar) makes the toolbar the action bar.
package a.b.k;

import a.j.d.FragmentActivity;

import androidx.appcompat.widget.Toolbar;

public class h extends FragmentActivity {

    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
