// Stand-in for the ads SDK's query-info generator: there are no ads here, so it reports a failure.
package com.google.android.gms.internal.ads;

import adcallbacks.QueryCallback;
import adrequest.AdKind;
import adrequest.RequestConfigBuilder;
import android.content.Context;

public final class Cc {
    private final AdKind format;

    public Cc(Context context, AdKind format, RequestConfigBuilder request) {
        this.format = format;
    }

    public void g(QueryCallback callback) {
        callback.onFailure("No ad service: no query info for " + format);
    }
}
