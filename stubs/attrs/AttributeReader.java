// Stand-in for Material's MaterialAttributes.resolveBoolean: a boolean theme attribute.
package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeReader {
    public static boolean getBoolean(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
