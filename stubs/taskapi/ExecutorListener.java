// Stand-in for Play services' completion listener entry: the listener runs on its executor.
package taskapi;

import java.util.concurrent.Executor;

public final class ExecutorListener {
    public final Executor executor;
    public final CompletionListener listener;

    public ExecutorListener(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
