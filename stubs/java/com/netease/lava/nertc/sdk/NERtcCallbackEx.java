/*
 * Stand-in for the platform SDK's NERtcCallbackEx: the events that EngineEventHandlerWrapper hands
 * only to an app callback of this extended type.
 */
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

public interface NERtcCallbackEx extends NERtcCallback {
    void onError(int code);

    void onWarning(int code);

    void onVideoDeviceStageChange(int stage);

    void onReconnectingStart();

    void onConnectionStateChanged(int state, int reason);

    void onReJoinChannel(int result, long channelId);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoMute(long uid, boolean muted);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onAudioDeviceChanged(int selected);

    void onCameraFocusChanged(Rect rect);

    void onCameraExposureChanged(Rect rect);

    void onFirstAudioDataReceived(long uid);

    void onFirstVideoDataReceived(long uid);

    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onAudioMixingStateChanged(int reason);

    void onAudioMixingTimestampUpdate(long timestampMs);

    void onAudioEffectFinished(int effectId);

    void onLocalAudioVolumeIndication(int volume);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

    void onLiveStreamState(String taskId, String pushUrl, int liveState);

    void onAudioHasHowling(boolean hasHowling);
}
