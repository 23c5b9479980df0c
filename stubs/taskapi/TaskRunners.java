// Stand-in for Play services' TaskExecutors: DEFAULT runs listeners on the main thread.
package taskapi;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
