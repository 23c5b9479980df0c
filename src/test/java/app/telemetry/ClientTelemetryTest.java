/*
 * Drives ClientTelemetryService against a local Binder that Robolectric hands back from
 * bindService. Connecting binds with a start action scoped to the app's own package, and the
 * service proxy wraps the returned binder. A CallbackHub holding a TelemetryPayload then sends
 * that payload through the client. RecordingBinder captures the transaction code, flags and
 * parcelled body, so the test can check the wire format, including the null-payload case.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.*;
import app.core.CallbackHub;
import clients.TelemetryOptions;
import com.google.android.gms.internal.ads.x5;
import common.TelemetryPayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import taskapi.TaskCompleter;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryTest {
    /** The telemetry service's end: records what a transaction carried. */
    static final class RecordingBinder extends Binder {
        /**
         * present is the leading int of the parcel; when it is 1, an int and a string follow as
         * the body.
         */
        int code, flags, present;
        String body;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.flags = flags;
            // Throws if the interface token written by the proxy differs, so a wrong descriptor
            // fails the test at the first transaction.
            data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            present = data.readInt();
            // For payload (3, "opened") this reads 3, then "opened", and stores "3:opened".
            body = present == 1 ? data.readInt() + ":" + data.readString() : null;
            return true;
        }
    }

    @Test
    public void connectsThroughBindServiceAndSendsThePayloadOneWay() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingBinder service = new RecordingBinder();
        // Registers the binder that bindService returns for this component name.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "TelemetryService"), service);
        ClientTelemetryService client = new ClientTelemetryService(app, Looper.getMainLooper(), new x5(), new TelemetryOptions(), null, null);
        client.connect();
        // Binding completes only after queued main-looper work runs, so the looper is idled before
        // the intent and proxy are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.gms.common.telemetry.service.START", bound.getAction());
        assertEquals(app.getPackageName(), bound.getPackage());
        assertSame(service, ((ClientTelemetryServiceProxy) client.getService()).remote);

        TaskCompleter completer = new TaskCompleter();
        new CallbackHub(new TelemetryPayload(3, "opened"), 0).sendRequest(client, completer);
        assertEquals(1, service.code);
        // The transaction is one-way, and the completer is already marked complete when
        // sendRequest returns.
        assertEquals(IBinder.FLAG_ONEWAY, service.flags);
        assertEquals("3:opened", service.body);
        assertTrue(completer.task.complete);
        // A null payload still sends a transaction, written with a leading 0 and no body.
        new CallbackHub(null, 0).sendRequest(client, new TaskCompleter());
        assertEquals(0, service.present);
    }
}
