/*
 * Stand-in for the platform SDK's NERtcCreateAudioEffectOption, with the defaults of the engine's own
 * com.netease.nertc.NERtcCreateAudioEffectOption.
 */
package com.netease.lava.nertc.sdk.audio;

public class NERtcCreateAudioEffectOption {
    public String path;
    public int loopCount;
    public boolean sendEnabled = true;
    public int sendVolume = 100;
    public boolean playbackEnabled = true;
    public int playbackVolume = 100;
}
