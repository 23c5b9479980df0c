// Stand-in for AndroidX's pager scroll listener.
package widgets;

public interface ScrollListener {
    void onItemCountChanged(int count);

    void onScrollChanged(int state);

    void onPageScrolled(int position, float offset);
}
