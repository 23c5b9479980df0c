// Stand-in for Material's navigation menu presenter: the header and the menu list of a NavigationView.
package navwidgets;

import android.widget.LinearLayout;

public class NavMenuPresenter {
    public int topInset;
    public boolean applyTopInset = true;
    public LinearLayout headerLayout;
    public LinearLayout menuView;
}
