/*
 * Holds one frame of externally supplied audio: the raw bytes in data plus the channel count,
 * sample rate, bytes per sample and samples per channel.
 */
package com.netease.nertc;

public class NERtcAudioExternalFrame {
    /**
     * Bytes per sample defaults to 2; the other counts start at 0 and data starts null.
     */
    private static final int DEFAULT_BYTES_PER_SAMPLE = 2;

    public int channels = 0;

    public int sampleRate = 0;

    public int bytesPerSample = DEFAULT_BYTES_PER_SAMPLE;

    public int samplesPerChannel = 0;

    public byte[] data;

    /**
     * Returns the stored array itself, so changes made through it affect this frame.
     */
    public byte[] getData() {
        return data;
    }

    public int getChannels() {
        return channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }

    public int getSamplesPerChannel() {
        return samplesPerChannel;
    }
}
