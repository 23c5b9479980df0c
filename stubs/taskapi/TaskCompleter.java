// Stand-in for Play services' TaskCompletionSource: the side that completes a task.
package taskapi;

public final class TaskCompleter {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void fail(Exception e) {
        task.setException(e);
    }
}
