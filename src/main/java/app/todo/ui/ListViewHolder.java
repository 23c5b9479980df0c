/*
 * Binds one to-do list row and opens that list's item page when the row is tapped. The page
 * receives the list's id and title as the extras listId and listTitle. The current activity then
 * finishes, so only the item page remains. The menu icon is wired to an ActionDispatcher with code
 * 7.
 */
package app.todo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.UI.MainActivity;
import com.norraren.android.todolist.UI.SubItemPage;

import recyclerlist.RowHolder;

public final class ListViewHolder 
	extends RowHolder 
	implements View.OnClickListener {
	
	public final TextView titleText;
    public final TextView countText;
    public final ImageView iconView;
    public final ProgressBar progressBar;

    public final ListAdapter adapter;

    public ListViewHolder(final ListAdapter adapter, final View view) {
        super(view);
        
		this.adapter = adapter;

        titleText = view.findViewById(R.id.listTitle);
        iconView = view.findViewById(R.id.listMenuIcon);

        countText = view.findViewById(R.id.countTextView);
        progressBar = view.findViewById(R.id.countProgressBar);

        view.setOnClickListener(this);
        iconView.setOnClickListener(
				new app.core.ActionDispatcher(this, 7));
    }

	@Override
	public void onClick(final View view) {

        int position = this.getRowPosition();
        // -1 means the row has no current adapter position, so the tap is ignored.
        if (position == -1) return;
        MainActivity host = (MainActivity) this.adapter.host;

        // Reads the model from the activity's own adapter, not this holder's, at the same
        // position.
        int listId = ((ListModel) host.adapter.items.get(position)).id;
        String listTitle = ((ListModel) host.adapter.items.get(position)).title;


        Intent intent = new Intent(host, SubItemPage.class);
        intent.putExtra("listId", listId);
        intent.putExtra("listTitle", listTitle);
        host.startActivity(intent);
// Disable normal animation and add custom animation
        host.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        host.finish();

	}
}
