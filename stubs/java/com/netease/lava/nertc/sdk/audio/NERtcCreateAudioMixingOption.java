/*
 * Stand-in for the platform SDK's NERtcCreateAudioMixingOption, with the defaults of the engine's own
 * com.netease.nertc.NERtcCreateAudioMixingOption.
 */
package com.netease.lava.nertc.sdk.audio;

public class NERtcCreateAudioMixingOption {
    public String path;
    public int loopCount = 1;
    public boolean sendEnabled = true;
    public int sendVolume = 100;
    public boolean playbackEnabled = true;
    public int playbackVolume = 100;
}
