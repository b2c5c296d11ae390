/*
 * Describes the layout of audio data: the format type, channel count, sample rate, bytes per
 * sample and samples per channel, all public ints that start at 0.
 */
package com.netease.nertc;

public class NERtcAudioFormat {
    /**
     * The setters are private, so outside this class, JNI or reflection the fields can only be
     * written directly.
     */
    private void setType(int type) {
        this.type = type;
    }

    private void setChannels(int channels) {
        this.channels = channels;
    }

    private void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    private void setBytesPerSample(int bytesPerSample) {
        this.bytesPerSample = bytesPerSample;
    }

    private void setSamplesPerChannel(int samplesPerChannel) {
        this.samplesPerChannel = samplesPerChannel;
    }

    /**
     * 数据格式
     * NERtcAudioFrameFormat
     */
    public int type;

    /**
     * 数据声道个数
     */
    public int channels;

    /**
     * 数据采样率
     */
    public int sampleRate;

    /**
     * 一个采样的字节数。例如 pcm 格式就是 2
     */
    public int bytesPerSample;

    /**
     * 每个声道包含的采样数。
     */
    public int samplesPerChannel;
}
