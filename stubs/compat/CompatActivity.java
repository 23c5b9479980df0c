// Stand-in for AppCompat's activity base: a framework Activity whose toolbar becomes the action bar.
package compat;

import actionbar.ToolbarActionBar;
import actionbar.ToolbarItemHandler;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class CompatActivity extends Activity {

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
        toolbar.onMenuItemClickListener = new ToolbarItemHandler(getCompatActionBar());
    }

    public ToolbarActionBar getCompatActionBar() {
        return new ToolbarActionBar(getActionBar(), getWindow().getCallback());
    }
}
