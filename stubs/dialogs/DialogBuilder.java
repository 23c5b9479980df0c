// Stand-in for AppCompat AlertDialog.Builder: title, a padded custom view, Yes/No buttons and a dismiss listener.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();
    View view;
    int left, top, right, bottom;
    CharSequence positiveText;
    DialogInterface.OnClickListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** The custom view, with the space left around it. */
    public DialogBuilder setView(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    /**
     * This copies only the title, view, buttons and dismiss listener, while AppCompat's builder
     * also applies its message, items, cancelable flag and other listeners.
     */
    public AppDialog show() {
        AppDialog dialog = new AppDialog(context);
        dialog.setTitle(params.title);
        dialog.setView(view, left, top, right, bottom);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        if (params.negativeButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        dialog.setOnDismissListener(params.dismissListener);
        dialog.show();
        return dialog;
    }
}
