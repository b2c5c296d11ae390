/*
 * Stand-in for the platform SDK's NERtcAudioFrameRequestFormat. The mode defaults to 1, as in the
 * engine's own com.netease.nertc.NERtcAudioFrameRequestFormat.
 */
package com.netease.lava.nertc.sdk.audio;

public class NERtcAudioFrameRequestFormat {
    private int mChannels;
    private int mSampleRate;
    private int mOpMode = 1;

    public int getChannels() {
        return mChannels;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public int getOpMode() {
        return mOpMode;
    }

    public void setOpMode(int opMode) {
        mOpMode = opMode;
    }
}
