/*
 * Callback contract for progress reporting: entry totals, then completion with a rescan flag.
 */
package app.core;

public interface ProgressListener {
    void onProgress(int totalEntries);

    void onFinished(boolean isRescanned);

}
