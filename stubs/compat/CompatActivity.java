// Stand-in for AppCompat's activity base: a framework Activity whose toolbar becomes the action bar.
package compat;

import actionbar.ToolbarActionBar;
import actionbar.ToolbarItemHandler;
import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class CompatActivity extends Activity {

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
        toolbar.O = new ToolbarItemHandler(getCompatActionBar());
    }

    // Null while the activity has no action bar.
    public ToolbarActionBar getCompatActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ToolbarActionBar(bar, getWindow().getCallback());
    }
}
