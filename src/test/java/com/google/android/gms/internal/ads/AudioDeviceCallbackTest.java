/*
 * Verifies that AudioDeviceCallbacks.register attaches a callback to the system AudioManager
 * through a main-looper handler, and that unregister detaches it. Fake output devices are added
 * through Robolectric's audio shadow, and the test counts the devices each callback reports.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class AudioDeviceCallbackTest {

    @Test
    public void registeredCallbackHearsDevicesUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger added = new AtomicInteger();
        AudioDeviceCallback callback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
                added.addAndGet(devices.length);
            }
        };
        AudioManager audio = context.getSystemService(AudioManager.class);
        AudioDeviceCallbacks.register(context, callback, new Handler(Looper.getMainLooper()));
        // Registering may report devices that are already present, so the count is taken as a
        // baseline after this idle rather than assumed to be zero.
        shadowOf(Looper.getMainLooper()).idle();
        int before = added.get();
        shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true);
        // Callbacks arrive on the handler's looper, so it must be idled before the count can
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, added.get());

        AudioDeviceCallbacks.unregister(context, callback);
        shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_HEADSET).build(), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The second device arrives after unregister, so the count stays at the baseline plus one.
        assertEquals(before + 1, added.get());
    }
}
