/*
 * Plain public fields for one snapshot of call statistics, paired by tx and rx and split by audio
 * and video. Byte counters, duration and round-trip times are long; rates, loss figures, jitter,
 * CPU and memory figures are int.
 */
package com.netease.nertc;

/**
 * 通话统计信息, filled in by the engine and read by MediaStatsObserverWrapper.onRtcStats.
 */
public class NERtcStats {
    public long txBytes;
    public long rxBytes;
    public int cpuAppUsage;
    public int cpuTotalUsage;
    public int memoryAppUsage;
    public int memoryTotalUsage;
    public int memoryAppKbytes;
    public long totalDuration;
    public long txAudioBytes;
    public long txVideoBytes;
    public long rxAudioBytes;
    public long rxVideoBytes;
    public int rxAudioKbitrate;
    public int rxVideoKbitrate;
    public int txAudioKbitrate;
    public int txVideoKbitrate;
    public long upRtt;
    public long downRtt;
    public int txAudioPacketLossRate;
    public int txVideoPacketLossRate;
    public int txAudioPacketLossSum;
    public int txVideoPacketLossSum;
    public int txAudioJitter;
    public int txVideoJitter;
    public int rxAudioPacketLossRate;
    public int rxVideoPacketLossRate;
    public int rxAudioPacketLossSum;
    public int rxVideoPacketLossSum;
    public int rxAudioJitter;
    public int rxVideoJitter;
}
