// Stand-in for an ads SDK success value wrapping an AdResult.
package com.google.android.gms.internal.ads;

import adresults.AdResult;

public final class r5 {
    public final AdResult result;
    public final int code;

    public r5(AdResult result, int code) {
        this.result = result;
        this.code = code;
    }
}
