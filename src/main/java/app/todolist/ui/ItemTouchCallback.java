/*
 * Handles drag and swipe gestures for two screens, the list overview on MainActivity (mode 0) and
 * the item page SubItemPage (mode 1), casting owner back to the matching activity. Both modes
 * paint the same colored background and delete icon behind a swiped row. On MainActivity a swipe
 * opens a confirmation dialog whose Yes button is a SwipeDeleteClickListener, and moves are
 * ignored; on SubItemPage a swipe deletes the item at once and a drag swaps the stored contents of
 * the two rows, followed by counter updates on a background thread.
 */
package app.todolist.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.ui.ListAdapter;
import clicks.ClickAction;
import colors.ColorResolver;
import compat.CompatActivity;
import decor.SwipeDecorator;
import dialogs.DialogBuilder;
import dialogs.DialogParams;
import dismiss.DismissAction;
import recycler.TouchCallback;
import recyclerlist.RowHolder;
import swipe.SwipeDecoratorBuilder;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.UI.MainActivity;
import com.norraren.android.todolist.UI.SubItemPage;

/** スワイプ&ドラッグによるリスト並び替えとスワイプ削除の制御。 */

public final class ItemTouchCallback extends TouchCallback {
    /**
     * Set by the constructor and switched on by every override, so owner must be a MainActivity in
     * mode 0 and a SubItemPage in mode 1.
     */
    public final int mode;
    public final CompatActivity owner;

    public ItemTouchCallback(MainActivity activity) {
        super(0);
        this.mode = 0;
        this.owner = activity;
    }

    public ItemTouchCallback(SubItemPage subItemPage) {
        super(51);
        this.mode = 1;
        this.owner = subItemPage;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RowHolder viewHolder) {
        switch (mode) {
            case 1:
                // After the gesture ends, the page's items collection is emptied.
                super.clearView(recyclerView, viewHolder);
                ((SubItemPage)owner).items.clear();
                break;
            default:
                super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RowHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity)owner;
                // The builder gets the swipe offset dX, so the background and icon follow the row
                // as it slides; start and end sides use the same color and icon.
                SwipeDecoratorBuilder decoratorBuilder = new SwipeDecoratorBuilder(c, recyclerView, viewHolder, dX, actionState);
                int swipeColor = ColorResolver.getColor(activity, R.color.swipe_background);
                SwipeDecorator decorator = decoratorBuilder.decorator;
                decorator.startBackgroundColor = swipeColor;
                decorator.endBackgroundColor = swipeColor;
                decorator.startIcon = R.drawable.ic_swipe_delete;
                decorator.endIcon = R.drawable.ic_swipe_delete;
                decorator.decorate();
                // super draws the row itself after the decoration is painted beneath it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                break;
            }
            default: {
                SubItemPage page = (SubItemPage)owner;
                SwipeDecoratorBuilder decoratorBuilder = new SwipeDecoratorBuilder(c, recyclerView, viewHolder, dX, actionState);
                int swipeColor = ColorResolver.getColor(page, R.color.swipe_background);
                SwipeDecorator decorator = decoratorBuilder.decorator;
                decorator.startBackgroundColor = swipeColor;
                decorator.endBackgroundColor = swipeColor;
                decorator.startIcon = R.drawable.ic_swipe_delete;
                decorator.endIcon = R.drawable.ic_swipe_delete;
                decorator.decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    }

    private void noOpMove(RowHolder viewHolder, RowHolder targetViewHolder) {
    }

    @Override
    public void onItemMoved(RowHolder viewHolder, RowHolder targetViewHolder) {
        switch (mode) {
            case 0:
                return;
            default:
                // The adapter is only told of the move; its items list is not reordered here, and
                // the two database rows exchange names and completed flags instead.
                int fromPosition = viewHolder.getRowPosition();
                int toPosition = targetViewHolder.getRowPosition();
                SubItemPage page = (SubItemPage)owner;
                page.adapter.getItem(fromPosition);
                page.adapter.observable.notifyItemMoved(fromPosition, toPosition);

                // Both rebuilt items take the dragged row's listId.
                int listId = page.adapter.getItem(fromPosition).listId;
                ItemModel itemFrom = page.adapter.getItem(fromPosition);
                ItemModel itemTo = page.adapter.getItem(toPosition);

                // Swap the contents of the two rows while each keeps its own id
                ItemModel newItemFrom = new ItemModel(listId, itemFrom.id, itemTo.name, itemTo.completed);
                ItemModel newItemTo = new ItemModel(listId, itemTo.id, itemFrom.name, itemFrom.completed);

                // Example: dragging row 0 (id 5, "A") onto row 1 (id 8, "B") passes id 5 with "B"
                // and id 8 with "A" to updateItem.
                page.viewModel.updateItem(newItemFrom);
                Log.d("MYTAG", "From: " + newItemFrom.name);
                page.viewModel.updateItem(newItemTo);
                Log.d("MYTAG", "To: " + newItemTo.name);
                Log.d("MYTAG", "fromPosition: " + fromPosition + ", toPosition: " + toPosition);
        }
    }

    @Override
    public void onItemSwiped(RowHolder viewHolder) {
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity)owner;
                DialogBuilder builder = new DialogBuilder(activity);

                TextView textView = new TextView(activity);
                // Density converts the dp padding below to pixels; e.g. at density 2.0 the left,
                // top, right and bottom padding become 38, 10, 28 and 10.
                float density = textView.getResources().getDisplayMetrics().density;
                textView.setText("Are you sure you want to delete the List ?");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(17.0f);

                DialogParams alertParams = builder.params;
                alertParams.title = "Confirm Delete";

                builder.setView(textView,
                        (int)(19.0f * density),
                        (int)(5.0f * density),
                        (int)(14.0f * density),
                        (int)(5.0f * density));


                ClickAction negativeListener = new ClickAction(this, 3);
                alertParams.negativeButtonText = "No";
                alertParams.negativeButtonListener = negativeListener;
                // The swiped view holder is handed to the Yes listener.
                SwipeDeleteClickListener positiveListener = new SwipeDeleteClickListener(this, viewHolder);
                builder.setPositiveButton("Yes", positiveListener);

                DismissAction dismissListener = new DismissAction(this, 2);
                alertParams.dismissListener = dismissListener;
                builder.show();
                break;

            default:
                // No confirmation here: the item leaves the adapter and the database as soon as
                // the swipe completes.
                int position = viewHolder.getRowPosition();
                SubItemPage page = (SubItemPage)owner;

                ItemModel item = page.adapter.getItem(position);
                // The completed flag is read before the row is removed, because the counter update
                // depends on it.
                boolean isCompleted = page.adapter.getItem(position).completed;

                ListAdapter adapter = page.adapter;
                adapter.items.remove(position);
                adapter.observable.notifyItemRemoved(position);

                page.viewModel.deleteItem(item);

                // Mode 2 lowers both counters for a completed item; mode 3 reaches
                // CounterUpdateTask's default branch, lowering only the item count.
                Runnable task = new CounterUpdateTask(page, isCompleted ?
                        2 :
                        3);

                new Thread(task).start();
                Toast.makeText(page, "An Item is DELETED", Toast.LENGTH_SHORT).show();
        }
    }
}
