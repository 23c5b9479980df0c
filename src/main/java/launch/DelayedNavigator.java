/*
 * Opens MainActivity from the splash screen when run, then finishes the splash so Back does not
 * return to it; kind is not stored.
 */
package launch;

import android.content.Intent;

import com.norraren.android.todolist.UI.MainActivity;
import com.norraren.android.todolist.UI.SplashScreenActivity;

/** Leaves the splash screen for the lists screen. */
public final class DelayedNavigator implements Runnable {
    public final SplashScreenActivity splash;

    public DelayedNavigator(SplashScreenActivity splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
