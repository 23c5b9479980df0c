// Stand-in for Material's navigation item listener (CallbackHub kind 11 handles the items for it).
package navcallbacks;

public interface NavItemListener {
}
