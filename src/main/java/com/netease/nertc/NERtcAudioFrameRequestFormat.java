/*
 * Requested layout for audio frame callbacks: channel count and sample rate, both 0 until set, and
 * a callback mode that defaults to read-write.
 */
package com.netease.nertc;

import com.netease.nertc.constant.NERtcRawAudioFrameOpModeType;

public class NERtcAudioFrameRequestFormat {
    /**
     * 音频声道个数
     */
    public int channels;

    /**
     * 音频采样率
     */
    public int sampleRate;

    /**
     * 音频数据回调模式
     */
    public int mode = NERtcRawAudioFrameOpModeType.kNERtcRawAudioFrameOpModeReadWrite;

    private int getChannels() {
        return channels;
    }

    private int getSampleRate() {
        return sampleRate;
    }

    private int getMode() {
        return mode;
    }
}
