/*
 * Holds one to-do item row's title, status text and checkbox, plus its adapter for later lookups.
 * A row click opens the rename dialog (action 0) and a checkbox click toggles completion (action
 * 1), both through ItemClickListener.
 */
package app.todo.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norraren.android.todolist.R;

import recyclerlist.RowHolder;

public final class ItemViewHolder 
	extends RowHolder {
	
	public final TextView titleText;
	public final TextView statusText;
	public final CheckBox checkBox;
	
	public final ListAdapter adapter;

    public ItemViewHolder(final ListAdapter adapter, final View view) {

        super(view);

		this.adapter = adapter;
        titleText = view.findViewById(R.id.listItemTitle);
        statusText = view.findViewById(R.id.itemStatus);
        checkBox = view.findViewById(R.id.listItemCheckbox);

        view.setOnClickListener(
			new ItemClickListener(this, 0));
        checkBox.setOnClickListener(
			new ItemClickListener(this, 1));
    }
}
