// Stand-in for an ads SDK failure value: a message and a code.
package com.google.android.gms.internal.ads;

public final class xz {
    public final String message;
    public final int code;

    public xz(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
