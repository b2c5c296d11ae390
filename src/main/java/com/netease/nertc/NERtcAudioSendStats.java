/*
 * Local audio send statistics; rtt is a long while the other fields are ints.
 * MediaStatsObserverWrapper maps sentBitrate to kbps and audioLossRate to lossRate, and copies the
 * rest under the same names.
 */
package com.netease.nertc;

public class NERtcAudioSendStats {
    private void setNumChannels(int numChannels) {
        this.numChannels = numChannels;
    }

    private void setSentSampleRate(int sentSampleRate) {
        this.sentSampleRate = sentSampleRate;
    }

    private void setSentBitrate(int sentBitrate) {
        this.sentBitrate = sentBitrate;
    }

    private void setAudioLossRate(int audioLossRate) {
        this.audioLossRate = audioLossRate;
    }

    private void setRtt(long rtt) {
        this.rtt = rtt;
    }

    private void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * 声道数
     */
    public int numChannels;
    /**
     * 采样率(Hz)
     */
    public int sentSampleRate;

    /**
     * 发送码率
     */
    public int sentBitrate;

    /**
     * 音频（传输）丢包率
     */
    public int audioLossRate;

    /**
     * 音频数据的往返时延(ms)
     */
    public long rtt;

    /**
     * Copied unchanged into the SDK stats' volume field.
     */
    public int volume;
}
