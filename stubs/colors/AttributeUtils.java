// Stand-in for Material's MaterialColors.getColor(context, attr, default): an integer or colour theme attribute.
package colors;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeUtils {
    public static int getInt(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return fallback;
    }
}
