/*
 * Runs a remote call that needs a set of API features and settles a shared TaskCompleter with the
 * outcome. The request carries the required features in its data and, one level down in
 * nested.data, the RemoteMethod that doExecute invokes with the client from the CallContext. Every
 * failure ends at completer.fail: a RemoteException is turned into a Status and wrapped by
 * onStatus, while runtime errors pass straight through. onResult attaches a callback to the
 * completer's pending task once a call has been handed off.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.go;

import apicore.ResolvableStatusException;
import apicore.StatusException;
import features.ApiFeature;
import mapping.ExceptionMapper;
import requests.RequestSpec;
import taskapi.ExecutorListener;
import taskapi.PendingTask;
import taskapi.TaskCompleter;
import taskapi.TaskRunners;

public final class FeatureRequestCall extends ApiCall {

    public final TaskCompleter completer;
    public final RequestSpec request;
    public final ExceptionMapper featureHolder;

    public FeatureRequestCall(
            int type,
            RequestSpec request,
            TaskCompleter completer,
            ExceptionMapper resultHolder) {

        super(type);

        this.completer = completer;

        this.request = request;
        this.featureHolder = resultHolder;

        // Type 2 may not be combined with autoResolve, so such a request is rejected here, before
        // it can be queued.
        if (type == 2 && request.autoResolve)
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }

    @Override
    public boolean shouldAutoResolve(CallContext callContext) {
        return request.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(CallContext callContext) {
        return (ApiFeature[]) this.request.data;
    }

    @Override
    public void onStatus(Status status) {
        // Treat as error completion.
        StatusException statusException = (status.resolution != null) ? new ResolvableStatusException(status) : new StatusException(status);

        completer.fail(statusException);
    }

    @Override
    public void onException(RuntimeException e) {
        this.completer.fail(e);
    }

    @Override
    public void doExecute(CallContext callContext) throws DeadObjectException {
        try {
            RequestSpec nested = (RequestSpec) this.request.nested;
            RemoteMethod apiService = (RemoteMethod) nested.data;
            apiService.invoke(callContext.client, this.completer);
        } catch (DeadObjectException me) {
            throw me;
        } catch (RemoteException e) {
            onStatus(statusOf(e));
        } catch (RuntimeException e) {
            this.completer.fail(e);
        }
    }

    @Override
    public void onResult(Eg listenerHolder, boolean success) {
        listenerHolder.b.put(this.completer, success);
        PendingTask task = this.completer.task;
        go callback = new go(listenerHolder, this.completer, 27, false);
        task.listeners.add(new ExecutorListener(TaskRunners.DEFAULT, callback));
        task.dispatchIfComplete();
    }
}
