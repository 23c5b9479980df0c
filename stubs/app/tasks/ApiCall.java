// Stand-in for Play services' task API call base: one call made on a connected client.
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Eg;

import features.ApiFeature;

public abstract class ApiCall {
    /** Status code of a call that failed with a RemoteException. */
    public static final int REMOTE_EXCEPTION = 19;

    public ApiCall(int type) {
    }

    public abstract boolean shouldAutoResolve(CallContext callContext);

    public abstract ApiFeature[] getRequiredFeatures(CallContext callContext);

    public abstract void onStatus(Status status);

    public abstract void onException(RuntimeException e);

    public abstract void doExecute(CallContext callContext) throws DeadObjectException;

    public abstract void onResult(Eg listenerHolder, boolean success);

    public static Status statusOf(RemoteException e) {
        return new Status(REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }
}
