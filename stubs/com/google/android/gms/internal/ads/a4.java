// Stand-in for an ads SDK future callback.
package com.google.android.gms.internal.ads;

public interface a4 {
    void Y(Throwable th);

    void n(Object result);
}
