// Stand-in for an ads SDK callback taking a b4.
package com.google.android.gms.internal.ads;

public interface bz {
    void v(b4 value);
}
