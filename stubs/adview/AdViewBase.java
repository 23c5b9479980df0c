// Stand-in for the ads SDK's base ad view: there is no ad service here, so every load fails.
package adview;

import ads.AdLoadError;
import ads.AdStateListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdStateListener listener;
    public boolean paused;
    public boolean destroyed;

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        // Posted, so a listener set right after loadAd (as the activities do) still hears the failure.
        mainHandler.post(() -> listener.onLoadFailed(new AdLoadError()));
    }

    public void setAdListener(AdStateListener listener) {
        this.listener = listener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    // Drops pending reports and the listener.
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
