// Stand-in for AppCompat's ActionMenuView item listener (CallbackHub reads its toolbar directly).
package widgets;

public interface ActionMenuListener {
}
