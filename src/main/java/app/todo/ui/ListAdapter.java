/*
 * Feeds a row list that shows either to-do lists (viewType 0) or the items of one list (any other
 * value). The viewType fixed at construction picks the holder type and layout in createRow and the
 * model cast in bindRow. items and host are set from outside and read by the holders. The row
 * count is the size of items in either mode.
 */
package app.todo.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;

import java.util.List;

import recyclerlist.RowAdapter;
import recyclerlist.RowHolder;

public final class ListAdapter extends RowAdapter {
	public Object host;
	public List items;

public final int viewType;

	public ListAdapter(final int viewType){
		this.viewType = viewType;
	}

	@Override
	public int getRowCount() {
		switch (this.viewType) {
			case 0: return this.items.size();
			default: return this.items.size();
		}
	}

	@Override
	public void bindRow(final RowHolder holder, final int position) {
		switch (this.viewType) {
			case 0: {
ListViewHolder listHolder = (ListViewHolder) holder;
// set the title of the list
ListModel listModel = (ListModel) this.items.get(position);
listHolder.titleText.setText(listModel.title);

// set count field of the list
int completeItemCount = listModel.completedCount;
int totalItemCount = listModel.itemCount;
// The count reads completed over total, e.g. 3 done of 5 gives "3/5".
String taskNumber =
 completeItemCount +
        "/" +
        totalItemCount;

listHolder.countText.setText(taskNumber);

// set progress bar
ProgressBar progress = listHolder.progressBar;

// Max is set before progress so that a recycled bar with a smaller old max does not clamp the new
// value. For example, 3 of 5 fills the bar to 60%.
progress.setMax(totalItemCount);
progress.setProgress(completeItemCount);
				return;
			}
			default: {
ItemViewHolder itemHolder = (ItemViewHolder) holder;
ItemModel item = (ItemModel) this.items.get(position);

itemHolder.titleText.setText(item.name);

boolean isChecked = item.completed;

TextView statusText = itemHolder.statusText; 
TextView titleText = itemHolder.titleText;
CompoundButton checkbox = itemHolder.checkBox;

// OR sets only the strike-through bit and AND with its complement clears it,
// keeping other paint flags. Both branches set the checkbox, strike and status because recycled
// holders keep the previous row's state.
final int strikeThruFlag = Paint.STRIKE_THRU_TEXT_FLAG;
if (!isChecked) {
    checkbox.setChecked(false);
    titleText.setPaintFlags(
            titleText.getPaintFlags() & (~ strikeThruFlag)
    );
    statusText.setText("");
} else {
    checkbox.setChecked(true);
    titleText.setPaintFlags(
            titleText.getPaintFlags() | strikeThruFlag
    );
    statusText.setText("Completed");
}
				return;
			}
		}
	}

	@Override
	public RowHolder createRow(final ViewGroup parent, final int viewType) {
		// The viewType argument is not used. The adapter's own field picks the layout, so every
		// row in one adapter has the same type.
		switch (this.viewType) {
			case 0: {
LayoutInflater inflater = LayoutInflater.from(parent.getContext());
View view = inflater.inflate(R.layout.todolist_list_item, parent, false);
return new ListViewHolder(this, view);
			}
			default: {
LayoutInflater inflater = LayoutInflater.from(parent.getContext());
View view = inflater.inflate(R.layout.todolist_item_item, parent, false);
return new ItemViewHolder(this, view);
			}
		}
	}
		
	/**
	 * Valid only for an item adapter; on a list adapter the cast fails.
	 */
	public ItemModel getItem(int position) {
		return (ItemModel) this.items.get(position);
	}
}
