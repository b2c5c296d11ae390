/*
 * Stand-in for the platform SDK's NERtcAudioFrameObserver: the frames AudioFrameObserverWrapper
 * forwards.
 */
package com.netease.lava.nertc.sdk.audio;

public interface NERtcAudioFrameObserver {
    void onRecordFrame(NERtcAudioFrame audioFrame);

    void onPlaybackFrame(NERtcAudioFrame audioFrame);

    void onMixedAudioFrame(NERtcAudioFrame audioFrame);

    void onPlaybackAudioFrameBeforeMixingWithUserID(long userID, NERtcAudioFrame audioFrame);
}
