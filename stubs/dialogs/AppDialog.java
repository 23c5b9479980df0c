// Stand-in for AppCompat AlertDialog: the framework AlertDialog that a DialogBuilder shows.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

public final class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
