// Stand-in for Play services' completion listener (kind 27): drops the finished call's completer from the tracker.
package com.google.android.gms.internal.ads;

import taskapi.CompletionListener;
import taskapi.PendingTask;
import taskapi.TaskCompleter;

public final class go implements CompletionListener {
    private final Eg tracker;
    private final TaskCompleter completer;

    public go(Eg tracker, TaskCompleter completer, int kind, boolean flag) {
        this.tracker = tracker;
        this.completer = completer;
    }

    @Override
    public void onComplete(PendingTask task) {
        tracker.b.remove(completer);
    }
}
