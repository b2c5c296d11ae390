/*
 * Stand-in for the platform SDK's NERtcAudioFormat: the getters that AudioFrameObserverWrapper
 * answers from the engine's format.
 */
package com.netease.lava.nertc.sdk.audio;

public abstract class NERtcAudioFormat {
    public abstract NERtcAudioType getType();

    public abstract int getChannels();

    public abstract int getSampleRate();

    public abstract int getBytesPerSample();

    public abstract int getSamplesPerChannel();
}
