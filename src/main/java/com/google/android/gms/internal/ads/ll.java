/*
 * Interface for views that take click and touch events, so implementers must also supply onClick
 * and onTouch, plus the accessors declared here.
 */
package com.google.android.gms.internal.ads;

import adassets.AdImage;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface ll extends View.OnClickListener, View.OnTouchListener {
    View R2(String str);

    View c();

    FrameLayout d();

    void d0(View view, String str);

    i6 g();

    AdImage i();

    String k();

    Map l();

    Map n();

    JSONObject o();

    Map p();

    JSONObject q();
}
