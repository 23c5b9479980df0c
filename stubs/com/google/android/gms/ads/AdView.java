// Stand-in for the ads SDK's banner view (named in layouts); behaviour in adview.AdViewBase.
package com.google.android.gms.ads;

import adview.AdViewBase;
import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
