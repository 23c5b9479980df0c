// Stand-in for Play services' GoogleApi: an API bound to a context with its options and settings.
package api;

import android.content.Context;

import com.google.android.gms.internal.ads.Bo;

public class ApiClient {
    public ApiClient(Context context, Bo api, ApiOptions options, ApiSettings settings) {
    }
}
