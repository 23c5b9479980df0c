// Stand-in for an ads SDK overlay event: a code and a session id.
package com.google.android.gms.internal.ads;

public final class qw {
    public final int a;
    public final String b;

    public qw(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
