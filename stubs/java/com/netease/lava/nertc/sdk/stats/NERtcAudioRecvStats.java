/*
 * Stand-in for the platform SDK's NERtcAudioRecvStats: one remote user's audio figures.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
    public long uid;
    public int kbps;
    public int lossRate;
    public int volume;
    public int totalFrozenTime;
    public int frozenRate;
}
