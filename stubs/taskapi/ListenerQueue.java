// Stand-in for Play services' task listener queue: each listener is run once, at the first flush after it was added.
package taskapi;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<ExecutorListener> queue = new ArrayDeque<>();

    public synchronized void add(ExecutorListener listener) {
        queue.add(listener);
    }

    public void flush(PendingTask task) {
        while (true) {
            ExecutorListener next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete(task);
        }
    }
}
