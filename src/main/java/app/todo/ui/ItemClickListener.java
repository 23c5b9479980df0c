/*
 * Handles the two clicks on a to-do item row, chosen by action. Action 0 opens a dialog to rename
 * the item, and any other value toggles its completed state. The row's adapter supplies the item
 * and its host, which is cast to SubItemPage as the dialog context and to record completion. Both
 * paths do nothing when getRowPosition returns -1.
 */
package app.todo.ui;

import android.graphics.Paint;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.UI.SubItemPage;

import app.todolist.ui.EditItemClickListener;
import app.todolist.ui.EditTextFocusListener;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

public final class ItemClickListener implements View.OnClickListener {

	public final int action;
	public final ItemViewHolder holder;

	public ItemClickListener(final ItemViewHolder holder, final int action) {
		this.action = action;
		this.holder = holder;
	}

	@Override
	public void onClick(final View view) {
		switch (this.action) {
			case 0: {
					if (holder.getRowPosition() != -1) {
						    ListAdapter adapter = holder.adapter;
						    ItemHost itemHost = (ItemHost) adapter.host;
						    ItemModel item = (ItemModel) adapter.items.get(holder.getRowPosition());
                            // The adapter's host must be a SubItemPage; any other host throws
                            // ClassCastException here.
                            SubItemPage host = (SubItemPage) itemHost;
                            Log.d("tag", "onItemClicked");
                            EditText nameInput = new EditText(host);
                            String currentName = item.name;
                            float density = nameInput.getResources().getDisplayMetrics().density;
                            nameInput.setHint("Enter Item Name");
                            nameInput.setText(currentName);
                            // plain text with sentence capitalization
                            nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                            DialogBuilder dialogBuilder = new DialogBuilder(host);
                            dialogBuilder.params.title = "Edit Item Name";
                            // Paddings are given in dp and scaled by density, e.g. at density 2.0
                            // the values 19, 5 and 14 become 38, 10 and 28 pixels.
                            int verticalPadding = (int) (5.0F * density);
                            dialogBuilder.setView(nameInput, (int) (19.0F * density), verticalPadding, (int) (density * 14.0F), verticalPadding);
                            dialogBuilder.setPositiveButton("Save", new EditItemClickListener(host, nameInput, item));
                            AppDialog dialog = dialogBuilder.show();
                            // The focus listener needs the shown dialog, so it is attached only
                            // after show. Focus is requested last so the listener sees the field
                            // gain it.
                            nameInput.setOnFocusChangeListener(new EditTextFocusListener(host, nameInput, dialog, 2));
                            nameInput.requestFocus();
                        }
				return;
			}
			default: {
			     int position = holder.getRowPosition();
                // Like the row click, a row with no current position is left alone.
                if (position == -1) return;
                TextView titleText = holder.titleText;
                TextView statusText = holder.statusText;

final int strikeThruFlag = Paint.STRIKE_THRU_TEXT_FLAG;
                // The title's strike-through, not the model, decides the direction. A struck title
                // is un-struck and marked not completed; any other title is struck and marked
                // completed.
                if (!titleText.getPaint().isStrikeThruText()){
                    titleText.setPaintFlags(
                            titleText.getPaintFlags() | strikeThruFlag
                    );
                    // The row shows the change at once, and the host records it by position so the
                    // stored item matches what the row shows.
                    statusText.setText("Completed");
                    ((SubItemPage)holder.adapter.host).setItemCompleted(position, true);
                } else {
                    titleText.setPaintFlags(
                            titleText.getPaintFlags() & (~ strikeThruFlag)
                    );

                    statusText.setText("");
                    ((SubItemPage)holder.adapter.host).setItemCompleted(position, false);
                }
				return;
			}
		}
	}
}
