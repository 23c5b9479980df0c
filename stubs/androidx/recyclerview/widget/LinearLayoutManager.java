// Stand-in for AndroidX LinearLayoutManager: the direction in which a RecyclerView stacks its rows.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
