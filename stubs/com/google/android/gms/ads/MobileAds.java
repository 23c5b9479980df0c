// Stand-in for the ads SDK's entry point: there is no ad service to start, and the app's listener has nothing to do.
package com.google.android.gms.ads;

import adinit.InitializationListener;
import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
    }
}
