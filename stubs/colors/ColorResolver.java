// Stand-in for AndroidX ContextCompat.getColor: a colour resource in the context's theme.
package colors;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
