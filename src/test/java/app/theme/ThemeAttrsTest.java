/*
 * Checks that ThemeAttrs reads the enabled flag, radius, elevation and padding from the wrapping
 * theme and takes density from the display metrics. It also checks that a platform theme lacking
 * those attributes leaves enabled false and all three sizes at zero.
 */
package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import com.norraren.android.todolist.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeAttrsTest {
    @Test
    public void readsTheThemeAttributesElseTheFallbacks() {
        Context app = RuntimeEnvironment.getApplication();
        ThemeAttrs attrs = new ThemeAttrs(new ContextThemeWrapper(app, R.style.AppTheme));
        assertTrue(attrs.enabled);
        assertEquals(8, attrs.radius);
        assertEquals(4, attrs.elevation);
        assertEquals(16, attrs.padding);
        assertEquals(app.getResources().getDisplayMetrics().density, attrs.density, 0f);

        attrs = new ThemeAttrs(new ContextThemeWrapper(app, android.R.style.Theme_Material_Light));
        assertFalse(attrs.enabled);
        assertEquals(0, attrs.radius + attrs.elevation + attrs.padding);
    }
}
