// Stand-in for Play services' client telemetry service proxy: the remote service's binder.
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxyBase;

public final class ClientTelemetryServiceProxy extends BinderProxyBase implements IInterface {
    /** The last argument is not used. */
    public ClientTelemetryServiceProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
