/*
 * Checks two roles of CallbackHub, each built with its own constructor. The first forwards a
 * profile-install result to a broadcast receiver's result code and writes a log line. The second
 * collects schema migrations into a map keyed by start version. The log assertions read
 * Robolectric's captured log in the order the two install calls were made.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import schema.SchemaMigration;

@RunWith(RobolectricTestRunner.class)
public class CallbackHubRolesTest {
    @Test
    public void installResultIsLoggedAndBecomesTheResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // An ordered broadcast's pending result: the receiver may set a result code.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        CallbackHub hub = new CallbackHub(receiver, 0);
        hub.onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());
        hub.onInstallResult(7, new IOException("disk"));
        assertEquals(7, receiver.getResultCode());
        // The success call logs first and the failing call second, so entries 0 and 1 follow call
        // order. The exception passed in is attached to the error entry.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("disk", logs.get(1).throwable.getMessage());
    }

    @Test
    public void addMigrationsSortsTargetsPerStartVersion() {
        CallbackHub hub = new CallbackHub(22);
        SchemaMigration to2 = new SchemaMigration(1, 2) { };
        hub.addMigrations(new SchemaMigration(1, 3) { }, new SchemaMigration(1, 2) { }, new SchemaMigration(2, 3) { });
        hub.addMigrations(to2);
        // target maps each start version to a TreeMap from end version to migration, so the keys
        // come out ascending, 2 then 3, even though 1→3 was added first. Adding a second 1→2
        // migration replaces the earlier one, which is why the later to2 is the one stored.
        TreeMap fromOne = (TreeMap) ((Map) hub.target).get(1);
        assertEquals(List.of(2, 3), List.copyOf(fromOne.keySet()));
        assertSame(to2, fromOne.get(2));
        // A null varargs array is rejected with NullPointerException rather than ignored.
        assertThrows(NullPointerException.class, () -> hub.addMigrations((SchemaMigration[]) null));
    }
}
