// Stand-in for AndroidX RecyclerView: a scrolling column of rows that a RowAdapter makes and binds.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recyclerlist.RowAdapter;
import recyclerlist.RowHolder;
import swipe.SwipeHelper;

/**
 * Unlike AndroidX, which recycles a few views as rows scroll, this stub keeps one holder and one
 * view for every adapter row.
 */
public class RecyclerView extends ScrollView {
    public final ArrayList<RowHolder> holders = new ArrayList<>();
    public final LinearLayout rows;
    public RowAdapter adapter;
    public SwipeHelper touchHelper;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                // The swipe decoration lies under the rows.
                if (touchHelper != null) touchHelper.onDraw(canvas);
                super.dispatchDraw(canvas);
            }
        };
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        rows.setOrientation(layout.orientation);
    }

    public void setAdapter(RowAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.view = this;
        render();
    }

    /** Makes the row count match the adapter's and binds every row. */
    public void render() {
        int count = adapter.getRowCount();
        while (holders.size() > count) removeRow(holders.size() - 1);
        while (holders.size() < count) {
            RowHolder holder = adapter.createRow(rows, 0);
            holder.owner = this;
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) bindRow(i);
    }

    public void bindRow(int position) {
        RowHolder holder = holders.get(position);
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        adapter.bindRow(holder, position);
    }

    public void removeRow(int position) {
        holders.remove(position).owner = null;
        rows.removeViewAt(position);
    }

    public void moveRow(int from, int to) {
        RowHolder holder = holders.remove(from);
        holders.add(to, holder);
        rows.removeViewAt(from);
        rows.addView(holder.itemView, to);
    }

    /** The row under y, in this view's coordinates, or null. */
    public RowHolder rowAt(float y) {
        float inRows = y + getScrollY() - rows.getTop();
        for (RowHolder holder : holders) {
            View view = holder.itemView;
            if (inRows >= view.getTop() && inRows < view.getBottom()) return holder;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(event) || super.onTouchEvent(event);
    }
}
