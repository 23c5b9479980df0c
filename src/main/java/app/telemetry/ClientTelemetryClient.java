/*
 * Declares a telemetry API client: a shared Bo descriptor built once from a name, a ClientFactory,
 * a ClientKey and a number, and a constructor that forwards everything to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.internal.ads.Bo;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import builders.ClientFactory;
import common.ClientKey;

/** Client Telemetry API 定義。 */
public final class ClientTelemetryClient extends ApiClient {
    /**
     * Static and final, so every client built with API shares this one Bo instance.
     */
    public static final Bo API = new Bo(
            "ClientTelemetry.API",
            new ClientFactory(3),
            new ClientKey(),
            23
    );

    public ClientTelemetryClient(Context context, Bo api, ApiOptions options, ApiSettings factory) {
        super(context, api, options, factory);
    }
}
