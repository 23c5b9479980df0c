/*
 * Handles the popup menu of a to-do list row. The dispatcher's target is the row's ListViewHolder,
 * which yields the list model, its position and the MainActivity that hosts the adapter. Edit
 * opens a dialog prefilled with the current title and saves through SaveListTitleClickListener.
 * Delete asks for confirmation and passes the position to DeleteListClickListener. Every menu id,
 * known or not, is reported as handled.
 */
package app.todo.ui;

import android.graphics.Color;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.UI.MainActivity;

import app.todolist.ui.DeleteListClickListener;
import app.todolist.ui.EditTextFocusListener;
import app.todolist.ui.SaveListTitleClickListener;

import dialogs.AppDialog;
import dialogs.DialogBuilder;
import dialogs.DialogParams;
import handlers.DialogClickHandler;

public final class ListMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

	public final app.core.ActionDispatcher host;

	public ListMenuItemClickListener(final app.core.ActionDispatcher host) {
		this.host = host;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		int id = menuItem.getItemId();

		switch (id) {
		case R.id.menu_edit: {
			ListHost listHost = (ListHost) ((ListViewHolder) this.host.target).adapter.host;
			ListModel editList = (ListModel) ((ListViewHolder) this.host.target).adapter.items.get(
					((ListViewHolder) this.host.target).getRowPosition());
			// The position is read now and passed to the save listener together with the model.
			int listPosition = ((ListViewHolder) this.host.target).getRowPosition();
			MainActivity activity = (MainActivity) listHost;
			String currentTitle = editList.title;
			EditText titleInput = new EditText(activity);
			float density = titleInput.getResources().getDisplayMetrics().density;
			titleInput.setHint("Enter list name");
			// plain text with sentence capitalization
			titleInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
			titleInput.setText(currentTitle);
			DialogBuilder dialogBuilder = new DialogBuilder(activity);
			dialogBuilder.params.title = "Edit List Title";
			int verticalPadding = (int) (5.0F * density);
			// Padding values are in dp scaled by density, e.g. 19, 5 and 14 become 38, 10 and 28
			// pixels at density 2.0.
			dialogBuilder.setView(titleInput, (int) (19.0F * density), verticalPadding, (int) (density * 14.0F), verticalPadding);
			dialogBuilder.setPositiveButton("Save", new SaveListTitleClickListener(activity, titleInput, editList, listPosition));
			AppDialog dialog = dialogBuilder.show();
			// The listener is attached after show because it needs the dialog. requestFocus
			// follows so the field is focused once the dialog is up.
			titleInput.setOnFocusChangeListener(new EditTextFocusListener(activity, titleInput, dialog, 0));
			titleInput.requestFocus();
			break;
		}
		case R.id.menu_delete: {
			ListHost deleteListHost = (ListHost) ((ListViewHolder) this.host.target).adapter.host;
			ListModel deleteList = (ListModel) ((ListViewHolder) this.host.target).adapter.items.get(
					((ListViewHolder) this.host.target).getRowPosition());
			int deletePosition = ((ListViewHolder) this.host.target).getRowPosition();
			MainActivity activity = (MainActivity) deleteListHost;
			DialogBuilder dialogBuilder = new DialogBuilder(activity);
			TextView message = new TextView(activity);
			float density = message.getResources().getDisplayMetrics().density;
			message.setText("Are you sure you want to delete the List ?");
			// opaque black
			message.setTextColor(Color.BLACK);
			// setTextSize with a bare float is in scaled pixels, so the message follows the user's
			// font size.
			message.setTextSize(17.0F);
			DialogParams params = dialogBuilder.params;
			params.title = "Confirm Delete";
			int verticalPadding = (int) (5.0F * density);
			dialogBuilder.setView(message, (int) (19.0F * density), verticalPadding, (int) (density * 14.0F), verticalPadding);
			// The No button gets its own handler with no deletion; only Yes passes the position to
			// DeleteListClickListener.
			DialogClickHandler noListener = new DialogClickHandler(1);
			params.negativeButtonText = "No";
			params.negativeButtonListener = noListener;
			dialogBuilder.setPositiveButton("Yes", new DeleteListClickListener(activity, deletePosition));
			dialogBuilder.show();
		}
		default:
			break;
		}
		return true;
	}
}
