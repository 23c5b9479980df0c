// Stand-in for AndroidX RecyclerView.Adapter: makes and binds rows and tells the list what changed.
package recyclerlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowAdapter {
    public final Changes observable = new Changes();

    public abstract int getRowCount();

    public abstract void bindRow(RowHolder holder, int position);

    public abstract RowHolder createRow(ViewGroup parent, int viewType);

    public void notifyDataSetChanged() {
        if (observable.view != null) observable.view.render();
    }

    /** Changes of single rows, passed to the list that shows the adapter. */
    public static final class Changes {
        public RecyclerView view;

        public void notifyItemChanged(int position) {
            if (view != null) view.bindRow(position);
        }

        public void notifyItemRemoved(int position) {
            if (view != null) view.removeRow(position);
        }

        public void notifyItemMoved(int from, int to) {
            if (view != null) view.moveRow(from, to);
        }
    }
}
