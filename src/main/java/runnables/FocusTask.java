/*
 * When run, asks the input method service of the listener's owner to show the keyboard for the
 * listener's field; mode is not stored.
 */
package runnables;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.todolist.ui.EditTextFocusListener;

/** Shows the soft keyboard for a dialog's text field. */
public final class FocusTask implements Runnable {
    public final EditTextFocusListener listener;

    public FocusTask(EditTextFocusListener listener, int mode) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) listener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming explicitly from the user.
        imm.showSoftInput(listener.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
