// Stand-in for AppCompat's Toolbar item click listener (CallbackHub reads its owner directly).
package widgets;

public interface MenuItemClickListener {
}
