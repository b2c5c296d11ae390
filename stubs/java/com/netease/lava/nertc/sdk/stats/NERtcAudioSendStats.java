/*
 * Stand-in for the platform SDK's NERtcAudioSendStats: the local audio figures MediaStatsObserverWrapper fills in.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioSendStats {
    public int kbps;
    public int lossRate;
    public long rtt;
    public int volume;
    public int numChannels;
    public int sentSampleRate;
}
