// Stand-in for the ads SDK's flag registry: the keys of flags kept in adconfig.AdSettings.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f8 {
    // On: CallbackHub.loadAd queries on the background executor (with C8.j).
    public static final String ka = "query_info_in_background";
    // On: overlay events do not set the session id.
    public static final String Ba = "overlay_keeps_session_id";

    // Loads stored flags; there are none here, so AdSettings' defaults apply.
    public static void a(Context context) {
    }
}
