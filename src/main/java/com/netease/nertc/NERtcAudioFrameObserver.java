package com.netease.nertc;

/**
 * 音频数据回调
 */
public interface NERtcAudioFrameObserver {
    /**
     * 远端用户发来的音频数据回调
     *
     * @param uid       待拉流的用户ID
     * @param audioData 音频参数
     */
    void onPlaybackAudioFrameBeforeMixing(long uid, NERtcAudioFrame audioData);

    /**
     * 播放数据回调
     *
     * @param audioData 音频参数
     */
    void onAudioFrameWillPlayback(NERtcAudioFrame audioData);

    /**
     * 混音数据回调
     *
     * @param audioData 音频参数
     */
    void onMixedAudioFrame(NERtcAudioFrame audioData);

    /**
     * 采集数据回调
     *
     * @param audioData 音频参数
     */
    void onAudioFrameDidRecord(NERtcAudioFrame audioData);
}
