// Stand-in for AppCompat AlertController.AlertParams: what a DialogBuilder puts into its dialog.
package dialogs;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence title;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnDismissListener dismissListener;
}
