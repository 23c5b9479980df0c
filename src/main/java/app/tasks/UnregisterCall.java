/*
 * Removes the listener held under the null key in the CallContext and settles the task with FALSE.
 * The call asks for no features and no auto-resolve. Both feature queries check that the entry
 * exists, and completeUnregister removes it, so a second run fails that check.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Eg;

import apicore.StatusException;
import checks.Preconditions;
import features.ApiFeature;
import taskapi.PendingTask;
import taskapi.TaskCompleter;

public final class UnregisterCall extends ApiCall {

	public final TaskCompleter completer;

	public UnregisterCall(TaskCompleter completer) {
		super(4);

		this.completer = completer;
	}

	@Override
	public boolean shouldAutoResolve(CallContext callContext) {
		Preconditions.checkNotNull(callContext.listeners.get(null));
		return false;
	}

	@Override
	public ApiFeature[] getRequiredFeatures(CallContext callContext) {
		Preconditions.checkNotNull(callContext.listeners.get(null));
		return null;
	}

	@Override
	public void onStatus(Status status) {
		StatusException statusException = new StatusException(status);

		completer.fail(statusException);
	}

	@Override
	public void onException(RuntimeException e) {
		this.completer.fail(e);
	}

	@Override
	public void doExecute(CallContext callContext) throws DeadObjectException {
		try {
			completeUnregister(callContext);
		} catch (DeadObjectException me) {
			// Unlike other remote errors, a dead binder both fails the task through onStatus and
			// is rethrown to the caller.
			onStatus(statusOf(me));
			throw me;
		} catch (RemoteException e) {
			onStatus(statusOf(e));
		} catch (RuntimeException e) {
			this.completer.fail(e);
		}
	}

	@Override
	public void onResult(Eg listenerHolder, boolean success) {
	}

	public final void completeUnregister(CallContext callContext) throws RemoteException {
		Preconditions.checkNotNull(callContext.listeners.remove(null));

		// Complete the task with FALSE unless it already has a result.
		PendingTask task = this.completer.task;
		// The check and the write share the lock so a result set elsewhere is never overwritten.
		// flush runs after the lock is released.
		synchronized (task.lock) {
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.result = Boolean.FALSE;
		}
		task.listeners.flush(task);
	}
}
