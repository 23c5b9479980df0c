// Stand-in for Play services' GmsClient: binds the service for its start action and wraps the binder.
package clients;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import com.google.android.gms.internal.ads.x5;
import features.ApiFeature;

public abstract class ServiceClient implements ServiceConnection {
    /** Failure code when no service answers the start action; suspension cause when it goes away. */
    public static final int SERVICE_MISSING = 1, CAUSE_DISCONNECTED = 1;

    public final Context context;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener failedListener;
    private volatile IInterface service;

    /**
     * The looper, service id and settings are ignored here, while GmsClient delivers its
     * connection callbacks on the given looper.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, x5 settings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract ApiFeature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract boolean usesClientTelemetry();

    /** Binds the service; onServiceConnected follows on the main thread. */
    public void connect() {
        // This binds within the app's own package, while GmsClient binds to the Play services
        // package.
        Intent intent = new Intent(getStartServiceAction()).setPackage(context.getPackageName());
        intent.putExtras(getServiceRequestExtras());
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE) && failedListener != null) {
            failedListener.onConnectionFailed(SERVICE_MISSING);
        }
    }

    /**
     * This gives null while not connected, where GmsClient throws.
     */
    public IInterface getService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnectionSuspended(CAUSE_DISCONNECTED);
        }
    }
}
