// Stand-in for AppCompat's toolbar action bar: the framework ActionBar plus the window callback its items go to.
package actionbar;

import android.app.ActionBar;
import android.view.Window;

public class ToolbarActionBar {
    public final ActionBar bar;
    public final Window.Callback windowCallback;

    public ToolbarActionBar(ActionBar bar, Window.Callback windowCallback) {
        this.bar = bar;
        this.windowCallback = windowCallback;
    }

    // Clears every display option (title, home, logo...).
    public void resetDisplayOptions() {
        bar.setDisplayOptions(0);
    }

    // With home-as-up on, the toolbar's navigation icon sends android.R.id.home to onOptionsItemSelected.
    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
