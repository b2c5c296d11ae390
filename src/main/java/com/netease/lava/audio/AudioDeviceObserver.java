/*
 * Passes audio device route and volume changes to native methods. It keeps a native context handle
 * that only the private constructor sets and that no Java code here reads.
 */
package com.netease.lava.audio;

import java.util.Set;

/**
 * {@link AudioDeviceObserver} is a c++ wrapper AudioManagerEvents.
 */
public class AudioDeviceObserver implements LavaAudioDeviceManager.AudioManagerEvents {
    private final long mNativeContext;

    private AudioDeviceObserver(long nativeContext) {
        mNativeContext = nativeContext;
    }

    @Override
    public native void onAudioDeviceChanged(int route, Set<Integer> outputs, boolean available);

    @Override
    public native void onVolumeChange(int volume, int maxVolume);
}
