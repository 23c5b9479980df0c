// Stand-in for Play services' OnCompleteListener.
package taskapi;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
