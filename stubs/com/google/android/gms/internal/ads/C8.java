// Stand-in for an ads SDK flag: j gates CallbackHub.loadAd's background path; off unless set.
package com.google.android.gms.internal.ads;

public final class C8 {
    public static final C8 j = new C8();
    public volatile Boolean value = false;

    public Boolean r() {
        return value;
    }
}
