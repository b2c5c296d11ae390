/*
 * Per-remote-user audio receive statistics. MediaStatsObserverWrapper copies these fields into the
 * SDK type, renaming receivedBitrate to kbps and audioLossRate to lossRate. The private setters
 * can be reached only from this class, JNI or reflection; other Java code reads the public fields.
 */
package com.netease.nertc;

public class NERtcAudioRecvStats {
    private void setUid(long uid) {
        this.uid = uid;
    }

    private void setReceivedBitrate(int receivedBitrate) {
        this.receivedBitrate = receivedBitrate;
    }

    private void setTotalFrozenTime(int totalFrozenTime) {
        this.totalFrozenTime = totalFrozenTime;
    }

    private void setFrozenRate(int frozenRate) {
        this.frozenRate = frozenRate;
    }

    private void setAudioLossRate(int audioLossRate) {
        this.audioLossRate = audioLossRate;
    }

    private void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * 用户ID
     */
    public long uid;

    /**
     * 接收码率
     */
    public int receivedBitrate;

    /**
     * 总计卡顿时长（ms）
     */
    public int totalFrozenTime;

    /**
     * 卡顿 率
     */
    public int frozenRate;

    /**
     * 音频（传输）丢包率
     */
    public int audioLossRate;

    /**
     * 语音能量信号
     */
    public int volume;
}
