// Stand-in for AndroidX RecyclerView.ViewHolder: one row's view and its place in the list.
package recyclerlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowHolder {
    public final View itemView;
    public RecyclerView owner;

    public RowHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The row's current position, or -1 once it has left the list. */
    public final int getRowPosition() {
        return owner == null ? -1 : owner.holders.indexOf(this);
    }
}
