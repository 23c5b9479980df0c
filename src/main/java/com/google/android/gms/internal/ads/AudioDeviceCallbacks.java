/*
 * Static helpers that look up the AudioManager system service from a Context and register or
 * unregister an AudioDeviceCallback on it. Callers never hold the manager themselves, and the
 * class has no instance members.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks {

    /**
     * The callback runs on the given handler. Unregister the same callback with unregister.
     */
    public static void register(Context context, AudioDeviceCallback callback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerAudioDeviceCallback(callback, handler);
    }

    /**
     * Pass the same callback object that was given to register; any other instance leaves the
     * registered one in place.
     */
    public static void unregister(Context context, AudioDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterAudioDeviceCallback(callback);
    }
}
