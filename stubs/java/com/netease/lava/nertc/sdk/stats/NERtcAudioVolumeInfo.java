/*
 * Stand-in for the platform SDK's NERtcAudioVolumeInfo: one remote user's volume.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
