package handlers;

import android.content.DialogInterface;

/** A confirm dialog's "No": closes the dialog and changes nothing. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public DialogClickHandler(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
