// Stand-in for the ads SDK's ad listener.
package ads;

public abstract class AdStateListener {
    public void onLoaded() {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}
