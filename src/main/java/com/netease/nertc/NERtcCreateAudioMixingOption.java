/*
 * Holds the settings for creating an audio mixing task: file path, a loop count starting at 1,
 * local send and playback switches both on, and send and playback volumes of 100. Every getter is
 * private, so other Java classes read and write the public fields directly.
 */
package com.netease.nertc;

public class NERtcCreateAudioMixingOption {
    private String getPath() {
        return path;
    }

    private int getLoopCount() {
        return loopCount;
    }

    private boolean isSendEnabled() {
        return sendEnabled;
    }

    private int getSendVolume() {
        return sendVolume;
    }

    private boolean isPlaybackEnabled() {
        return playbackEnabled;
    }

    private int getPlaybackVolume() {
        return playbackVolume;
    }

    /**
     * 文件路径
     */
    public String path;

    /**
     * 循环播放次数
     */
    public int loopCount = 1;

    /**
     * 是否发送本地端, default is true
     */
    public boolean sendEnabled = true;

    /**
     * 【数据范围】
     * 要求: [0,100]
     * 【重要说明】
     * 本地发送音量，范围为0-100。默认100
     */
    public int sendVolume = 100;

    /**
     * 是否本地播放, default is true
     */
    public boolean playbackEnabled = true;

    /**
     * 【数据范围】
     * 要求: [0,100]
     * 【重要说明】
     * 本地回放音量，范围为0-100。默认100
     */
    public int playbackVolume = 100;
}
