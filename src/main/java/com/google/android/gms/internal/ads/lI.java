package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class lI {

    /**
     * The callback runs on the given handler. Unregister the same callback with b.
     */
    public static void a(Context context, AudioDeviceCallback callback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Throws NullPointerException here if the audio service is unavailable.
        audioManager.getClass();
        audioManager.registerAudioDeviceCallback(callback, handler);
    }

    public static void b(Context context, AudioDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.getClass();
        audioManager.unregisterAudioDeviceCallback(callback);
    }
}
