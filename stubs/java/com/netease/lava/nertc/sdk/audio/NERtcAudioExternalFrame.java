/*
 * Stand-in for the platform SDK's NERtcAudioExternalFrame: the fields pushExternalAudioFrame copies.
 */
package com.netease.lava.nertc.sdk.audio;

public class NERtcAudioExternalFrame {
    public byte[] audioData;
    public int numberOfChannels;
    public int sampleRate;
    public int samplesPerChannel;
}
