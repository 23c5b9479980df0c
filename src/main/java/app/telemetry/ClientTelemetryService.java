/*
 * Connects to the telemetry service named by its descriptor by overriding the ServiceClient hooks
 * for the minimum APK version, descriptor string, start action, feature table, request extras and
 * the client-telemetry flag. The constructor hands the Looper, the x5 settings and both connection
 * listeners to the base class and keeps only the TelemetryOptions value here, which is read when
 * extras are built. Once a binder arrives, createServiceInterface turns it into a
 * ClientTelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.ads.x5;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import clients.ServiceClient;
import clients.TelemetryOptions;
import features.ApiFeature;
import features.FeatureTable;

/** クライアントテレメトリサービスに接続するクライアント。 */
public final class ClientTelemetryService extends ServiceClient {

    public final TelemetryOptions callbacks;

    public ClientTelemetryService(
            Context context,
            Looper looper,
            x5 commonSettings,
            TelemetryOptions callbacks,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener
    ) {
        super(context, looper, 270, commonSettings, connectionCallbacks, failedListener);
        this.callbacks = callbacks;
    }

    @Override public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) return null;
        // queryLocalInterface gives a non-null result only for a binder in the same process, so an
        // existing ClientTelemetryServiceProxy is reused and any other binder gets a new proxy
        // wrapper.
        IInterface iface = binder.queryLocalInterface(getServiceDescriptor());
        if (iface instanceof ClientTelemetryServiceProxy) return (ClientTelemetryServiceProxy) iface;
        return new ClientTelemetryServiceProxy(binder, getServiceDescriptor(), 0);
    }

    @Override public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override public final ApiFeature[] getApiFeatures() {
        return FeatureTable.telemetryFeatures;
    }

    @Override public final Bundle getServiceRequestExtras() {
        // getClass() throws NullPointerException when callbacks is null; otherwise the extras are
        // always an empty Bundle.
        callbacks.getClass();
        return new Bundle();
    }

    @Override public final boolean usesClientTelemetry() {
        return true;
    }
}
