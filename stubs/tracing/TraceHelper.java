// Stand-in for AndroidX Tracing's Trace.isEnabled.
package tracing;

import android.os.Trace;

public final class TraceHelper {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
