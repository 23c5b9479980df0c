// Stand-in for an ads SDK receiver of b4 values.
package com.google.android.gms.internal.ads;

public interface se {
    void c(b4 value);
}
