// Stand-in for the ads SDK's entry point: there is no ad service to start, so initialization just completes.
package com.google.android.gms.ads;

import adinit.InitializationListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        // Completion is reported later on the main thread, as an SDK start would be.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
