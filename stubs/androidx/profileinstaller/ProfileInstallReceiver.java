// Stand-in for AndroidX ProfileInstaller's receiver; the result code is the BroadcastReceiver's own.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No ART profile is installed on this host.
    }
}
