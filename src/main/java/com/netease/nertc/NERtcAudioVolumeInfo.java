/*
 * Pairs a user ID with that user's voice energy value, with private setters and public fields.
 */
package com.netease.nertc;

public class NERtcAudioVolumeInfo {
    private void setUid(long uid) {
        this.uid = uid;
    }

    private void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * 用户ID
     */
    public long uid;

    /**
     * 语音能量信号
     */
    public int volume;
}
