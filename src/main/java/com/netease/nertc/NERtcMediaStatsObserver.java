package com.netease.nertc;

/**
 * 音视频统计信息回调
 */
public interface NERtcMediaStatsObserver {
    /** 当前通话统计 */
    void onRtcStats(NERtcStats stats);

    /** 网络质量回调
     * @param info 网络质量
     */
    void onNetworkQuality(NERtcNetworkQualityInfo[] info);

    /** 本地音频统计信息回调
     * @param stats 本地音频统计信息
     */
    void onLocalAudioStats(NERtcAudioSendStats stats);

    /** 远端音频统计信息回调
     * @param stats 远端音频统计信息
     */
    void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

    /** 本地视频统计信息回调
     * @param stats 本地视频统计信息
     */
    void onLocalVideoStats(NERtcVideoSendStats stats);

    /**
     * 远端视频统计信息回调
     * @param stats 远端视频统计信息
     */
    void onRemoteVideoStats(NERtcVideoRecvStats[] stats);
}
