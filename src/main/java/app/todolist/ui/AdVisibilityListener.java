/*
 * Shows the owner's banner view when an ad loads and sets it GONE when loading fails, so a failed
 * banner takes no layout space. The mode, fixed at construction, chooses which activity type holds
 * the banner.
 */
package app.todolist.ui;

import android.view.View;

import ads.AdLoadError;
import ads.AdStateListener;

import com.norraren.android.todolist.UI.MainActivity;
import com.norraren.android.todolist.UI.SubItemPage;

import compat.CompatActivity;

public final class AdVisibilityListener extends AdStateListener {
    public final int mode;
    public final CompatActivity owner;

    public AdVisibilityListener(CompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onLoaded() {
        // Mode 0 requires the owner to be a MainActivity. Any other mode casts it to SubItemPage,
        // so a mismatched pair throws ClassCastException.
        switch (mode) {
            case 0:
                ((MainActivity)owner).adView.setVisibility(View.VISIBLE);
                break;
            default:
                ((SubItemPage)owner).adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed(AdLoadError loadAdError) {
        // Uses the same mode-to-type rule as onLoaded, so the same mismatched pair throws here
        // too.
        switch (mode) {
            case 0:
                ((MainActivity)owner).adView.setVisibility(View.GONE);
                break;
            default:
                ((SubItemPage)owner).adView.setVisibility(View.GONE);
        }
    }
}
