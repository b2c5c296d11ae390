/*
 * Stand-in for the platform SDK's NERtcStatsObserver: the statistics MediaStatsObserverWrapper
 * forwards.
 */
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
    void onRtcStats(NERtcStats stats);

    void onLocalAudioStats(NERtcAudioSendStats stats);

    void onRemoteAudioStats(NERtcAudioRecvStats[] statsArray);

    void onNetworkQuality(NERtcNetworkQualityInfo[] statsArray);

    void onLocalVideoStats(NERtcVideoSendStats stats);

    void onRemoteVideoStats(NERtcVideoRecvStats[] statsArray);
}
