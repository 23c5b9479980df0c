// Stand-in for AndroidX Startup's Initializer: a module the ComponentRegistry creates.
package app.components;

import android.content.Context;

import java.util.List;

public interface ComponentModule {
    /** Module classes to create before this one. */
    List dependencies();

    Object create(Context context);
}
