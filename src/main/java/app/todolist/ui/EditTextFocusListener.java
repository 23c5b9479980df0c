/*
 * Reacts to focus changes on an EditText in a dialog by posting a FocusTask built with this
 * listener, its mode picked from type: 0 gives 2, 1 gives 3, anything else 4.
 */
package app.todolist.ui;

import android.view.View;
import android.widget.EditText;

import dialogs.AppDialog;
import compat.CompatActivity;
import runnables.FocusTask;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final CompatActivity owner;
    public final EditText editText;
    public final AppDialog dialog;
    public final int type;

    public EditTextFocusListener(CompatActivity owner, EditText editText, AppDialog dialog, int type) {
        this.owner = owner;
        this.editText = editText;
        this.dialog = dialog;
        this.type = type;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting defers the task to the view's message queue, after this callback returns;
        // hasFocus is not consulted, so gaining and losing focus act alike.
        switch (type) {
            case 0:
                editText.post(new FocusTask(this, 2));
                break;

            case 1:
                editText.post(new FocusTask(this, 3));
                break;
            default:
                editText.post(new FocusTask(this, 4));

        }
    }
}
