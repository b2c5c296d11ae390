/*
 * Turns engine runtime events into calls on the SDK's public callback objects, which are installed
 * through setters and may be null at any time. Most events are logged and then forwarded only when
 * their target is non-null. Some go to the plain callback, and others only to the extended one,
 * which setCallback derives by instanceof. An event needing the extended interface is dropped when
 * only a plain NERtcCallback is registered. Captured video frames take a round trip instead. They
 * are converted to NERtcVideoFrame and handed to the video callback, and if it accepts them, its
 * changes to format, texture id and I420 bytes are written back into the engine's in/out
 * references and buffer.
 */
package com.netease.lava.nertc.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.audio.NERtcAudioProcessObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.webrtc.Logging;
import com.netease.nertc.NERtcAudioVolumeInfo;
import com.netease.nertc.NERtcEngineEventHandler;
import com.netease.nertc.constant.NERtcErrorCode;
import com.netease.nertc.constant.NERtcVideoDeviceState;
import com.netease.nertc.constant.NERtcVideoDeviceType;
import com.netease.nertc.constant.NERtcVideoType;
import com.netease.nertc.util.IntegerReference;
import com.netease.nertc.util.YuvHelper;

import java.nio.ByteBuffer;

/**
 * 回调接口，用于捕获和处理引擎运行时事件.
 */
class EngineEventHandlerWrapper implements NERtcEngineEventHandler {

    private static final String TAG = "EngineEventHandlerWrapper";

    /**
     * Either the same object as mCallback, when that implements NERtcCallbackEx, or null. Only
     * setCallback keeps the two in step.
     */
    private NERtcCallbackEx mCallbackEx = null;
    private NERtcCallback mCallback = null;
    /**
     * Called for every captured frame in onCaptureVideoFrame without a null check, so it must be
     * set before the engine delivers capture frames.
     */
    private NERtcVideoCallback mVideoCallback = null;
    /**
     * Receives only howling events, in addition to the extended callback.
     */
    private NERtcAudioProcessObserver mAudioProcessObserver = null;

    /**
     * Null stops howling events from reaching an observer. The extended callback still gets them.
     */
    public void setAudioProcessObserver(NERtcAudioProcessObserver observer) {
        mAudioProcessObserver = observer;
    }

    public void setVideoCallback(NERtcVideoCallback videoCallback) {
        mVideoCallback = videoCallback;
    }

    /**
     * Null clears both targets. A plain NERtcCallback also clears the extended target, so a
     * previously set extended callback stops receiving extended-only events.
     */
    public void setCallback(NERtcCallback callback) {
        mCallback = callback;
        if (callback instanceof NERtcCallbackEx) {
            mCallbackEx = (NERtcCallbackEx) callback;
        } else {
            mCallbackEx = null;
        }
    }

    /**
     * The error code goes only to the extended callback, and the message is only logged. Three
     * capture error codes also report a device stage: unknown error gives 5, disconnected 3 and
     * freezed 4. These continue the stages 1 and 2 that onVideoDeviceStateChanged reports. Any
     * other code triggers onError alone.
     */
    @Override
    public void onError(int error, String message) {
        Logging.e(TAG, "onError, errorCode:" + error + ", message:" + message);
        if(mCallbackEx != null) {
            mCallbackEx.onError(error);
            switch (error) {
                case NERtcErrorCode.kNERtcErrVideoCaptureUnknownError:
                    mCallbackEx.onVideoDeviceStageChange(5);
                    break;
                case NERtcErrorCode.kNERtcErrVideoCaptureDisconnected:
                    mCallbackEx.onVideoDeviceStageChange(3);
                    break;
                case NERtcErrorCode.kNERtcErrVideoCaptureFreezed:
                    mCallbackEx.onVideoDeviceStageChange(4);
                    break;
            }
        }
    }

    /**
     * Only the code is forwarded, and the message is logged.
     */
    @Override
    public void onWarning(int warn, String message) {
        Logging.w(TAG, "onWarning, warnCode:" + warn + ", message:" + message);
        if(mCallbackEx != null) {
            mCallbackEx.onWarning(warn);
        }
    }

    @Override
    public void onReleasedHwResources(int result) {
        Logging.i(TAG, "onReleasedHwResources, result:" + result);
    }

    /**
     * Arguments are reordered for the SDK: result, then channel id, then elapsed. The uid is
     * logged but not forwarded.
     */
    @Override
    public void onJoinChannel(long channelId, long uid, int result, long elapsed) {
        Logging.i(TAG, "onJoinChannel, cid:" + channelId + ", uid:" + uid + ", result:" + result + ", elapsed:" + elapsed);
        if(mCallback != null) {
            mCallback.onJoinChannel(result, channelId, elapsed);
        }
    }

    /**
     * The channel id and uid are logged only; the extended callback gets a call with no arguments.
     */
    @Override
    public void onReconnectingStart(long cid, long uid) {
        Logging.i(TAG, "onReconnectingStart, cid:" + cid + ", uid:" + uid);
        if(mCallbackEx != null) {
            mCallbackEx.onReconnectingStart();
        }
    }

    @Override
    public void onConnectionStateChange(int state, int reason) {
        Logging.i(TAG, "onConnectionStateChange, state:" + state + ", reason:" + reason);
        if(mCallbackEx != null) {
            mCallbackEx.onConnectionStateChanged(state,reason);
        }
    }

    /**
     * Unlike the first join, this goes only to the extended callback, and it forwards just the
     * result and channel id.
     */
    @Override
    public void onRejoinChannel(long channelId, long uid, int result, long elapsed) {
        Logging.i(TAG, "onRejoinChannel, cid:" + channelId + ", uid:" + uid + ", result:" + result + ", elapsed:" + elapsed);
        if(mCallbackEx != null) {
            mCallbackEx.onReJoinChannel(result, channelId);
        }
    }

    @Override
    public void onLeaveChannel(int result) {
        Logging.i(TAG, "onLeaveChannel, result:" + result);
        if(mCallback != null) {
            mCallback.onLeaveChannel(result);
        }
    }

    @Override
    public void onDisconnect(int reason) {
        Logging.i(TAG, "onDisconnect, reason:" + reason);
        if(mCallback != null) {
            mCallback.onDisconnect(reason);
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        Logging.i(TAG, "onClientRoleChanged, oldRole:" + oldRole + ", newRole:" + newRole);
        if(mCallback != null) {
            mCallback.onClientRoleChange(oldRole, newRole);
        }
    }

    /**
     * The user name is logged only; the SDK receives the uid.
     */
    @Override
    public void onUserJoined(long uid, String userName) {
        Logging.i(TAG, "onUserJoined, uid:" + uid + ", userName:" + userName);
        if(mCallback != null) {
            mCallback.onUserJoined(uid);
        }
    }

    /**
     * The engine's onUserLeft becomes the SDK's onUserLeave, keeping both uid and reason.
     */
    @Override
    public void onUserLeft(long uid, int reason) {
        Logging.i(TAG, "onUserLeft, uid:" + uid + ", reason:" + reason);
        if(mCallback != null) {
            mCallback.onUserLeave(uid, reason);
        }
    }

    @Override
    public void onUserAudioStart(long uid) {
        Logging.i(TAG, "onUserAudioStart, uid:" + uid);
        if(mCallback != null) {
            mCallback.onUserAudioStart(uid);
        }
    }

    @Override
    public void onUserAudioStop(long uid) {
        Logging.i(TAG, "onUserAudioStop, uid:" + uid);
        if(mCallback != null) {
            mCallback.onUserAudioStop(uid);
        }
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        Logging.i(TAG, "onUserVideoStart, uid:" + uid + ", maxProfile:" + maxProfile);
        if (mCallback != null) {
            mCallback.onUserVideoStart(uid, maxProfile);
        }
    }

    @Override
    public void onUserVideoStop(long uid) {
        Logging.i(TAG, "onUserVideoStop, uid:" + uid);
        if (mCallback != null) {
            mCallback.onUserVideoStop(uid);
        }
    }

    /**
     * Live stream task events are neither logged nor forwarded here.
     */
    @Override
    public void onAddLiveStreamTask(String taskId, String url, int status) {

    }

    @Override
    public void onUpdateLiveStreamTask(String taskId, String url, int status) {

    }

    @Override
    public void onRemoveLiveStreamTask(String taskId, int status) {

    }

    /**
     * Sub-stream video events need the extended callback; with a plain callback they are only
     * logged.
     */
    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {
        Logging.i(TAG, "onUserSubStreamVideoStart, uid:" + uid + ", maxProfile:" + maxProfile);
        if(mCallbackEx != null) {
            mCallbackEx.onUserSubStreamVideoStart(uid, maxProfile);
        }
    }

    @Override
    public void onUserSubStreamVideoStop(long uid) {
        Logging.i(TAG, "onUserSubStreamVideoStop, uid:" + uid);
        if(mCallbackEx != null) {
            mCallbackEx.onUserSubStreamVideoStop(uid);
        }
    }

    @Override
    public void onUserVideoProfileUpdate(long uid, int maxProfile) {
        Logging.i(TAG, "onUserVideoProfileUpdate, uid:" + uid + ", maxProfile:" + maxProfile);
        if(mCallbackEx != null) {
            mCallbackEx.onUserVideoProfileUpdate(uid, maxProfile);
        }
    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {
        Logging.i(TAG, "onUserAudioMute, uid:" + uid + ", mute:" + muted);
        if(mCallbackEx != null) {
            mCallbackEx.onUserAudioMute(uid, muted);
        }
    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {
        Logging.i(TAG, "onUserVideoMute, uid:" + uid + ", mute:" + muted);
        if(mCallbackEx != null) {
            mCallbackEx.onUserVideoMute(uid, muted);
        }
    }

    /**
     * The device id is logged only; type and state are forwarded in that order.
     */
    @Override
    public void onAudioDeviceStateChanged(String deviceID, int deviceType, int deviceState) {
        Logging.i(TAG, "onAudioDeviceStateChanged, deviceId:" + deviceID + ", deviceType:" + deviceType
                + ", deviceState:" + deviceState);
        if(mCallbackEx != null) {
            mCallbackEx.onAudioDeviceStateChange(deviceType, deviceState);
        }
    }

    /**
     * Not forwarded to any callback.
     */
    @Override
    public void onAudioDefaultDeviceChanged(String deviceID, int deviceType) {
        Logging.i(TAG, "onAudioDefaultDeviceChanged, deviceId:" + deviceID + ", deviceType:" + deviceType);
    }

    /**
     * The routing value is forwarded under the SDK name onAudioDeviceChanged.
     */
    @Override
    public void onAudioDeviceRoutingDidChange(int routing) {
        Logging.i(TAG, "onAudioDeviceRoutingDidChange, routing:" + routing);
        if(mCallbackEx != null) {
            mCallbackEx.onAudioDeviceChanged(routing);
        }
    }

    @Override
    public void onVideoDeviceStateChanged(String deviceID, int deviceType, int deviceState) {
        Logging.i(TAG, "onVideoDeviceStateChanged, deviceId:" + deviceID + ", deviceType:" + deviceType
                + ", deviceState:" + deviceState);
        if(mCallbackEx != null) {
            // Only a capture device that has started or stopped yields a stage change; every other
            // combination is logged only.
            if(deviceType == NERtcVideoDeviceType.kNERtcVideoDeviceCapture) {
                // Capture started maps to stage 1 and stopped to stage 2. Other states of the
                // capture device produce no call.
                if(deviceState == NERtcVideoDeviceState.kNERtcVideoDeviceStarted) {
                    mCallbackEx.onVideoDeviceStageChange(1);
                } else if(deviceState == NERtcVideoDeviceState.kNERtcVideoDeviceStoped){
                    mCallbackEx.onVideoDeviceStageChange(2);
                }
            }
        }
    }

    @Override
    public void onCameraFocusChanged(int left, int top, int right, int bottom) {
        Logging.i(TAG, "onCameraFocusChanged, left:" + left + ", top:" + top + ", right:" + right
                + ", bottom:" + bottom);
        if(mCallbackEx != null) {
            // The four edges become a new android Rect in left, top, right, bottom order, one per
            // event.
            mCallbackEx.onCameraFocusChanged(new Rect(left, top, right, bottom));
        }
    }

    @Override
    public void onCameraExposureChanged(int left, int top, int right, int bottom) {
        Logging.i(TAG, "onCameraExposureChanged, left:" + left + ", top:" + top + ", right:" + right
                + ", bottom:" + bottom);
        if(mCallbackEx != null) {
            mCallbackEx.onCameraExposureChanged(new Rect(left,top,right,bottom));
        }
    }

    @Override
    public void onFirstAudioDataReceived(long uid) {
        Logging.i(TAG, "onFirstAudioDataReceived, uid:" + uid);
        if(mCallbackEx != null) {
            mCallbackEx.onFirstAudioDataReceived(uid);
        }
    }

    @Override
    public void onFirstVideoDataReceived(long uid) {
        Logging.i(TAG, "onFirstVideoDataReceived, uid:" + uid);
        if(mCallbackEx != null) {
            mCallbackEx.onFirstVideoDataReceived(uid);
        }
    }

    @Override
    public void onFirstAudioFrameDecoded(long uid) {
        Logging.i(TAG, "onFirstAudioFrameDecoded, uid:" + uid);
        if(mCallbackEx != null) {
            mCallbackEx.onFirstAudioFrameDecoded(uid);
        }
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
        Logging.i(TAG, "onFirstVideoFrameDecoded, uid:" + uid);
        if(mCallbackEx != null) {
            // Width and height are forwarded although only the uid is logged.
            mCallbackEx.onFirstVideoFrameDecoded(uid, width, height);
        }
    }

    /**
     * type and textureId are in/out references. The engine reads them afterwards, so writes to
     * them and to buf are how the video callback's changes reach the engine. When bufferType is 3,
     * strides and memOffsets must each hold at least three entries, for the Y, U and V planes.
     */
    @Override
    public void onCaptureVideoFrame(ByteBuffer buf, IntegerReference type, int width, int height,
                                    int bufferType, int[] strides, int[] memOffsets, int rotation,
                                    IntegerReference textureId) {
        Logging.v(TAG, "onCaptureVideoFrame");

        NERtcVideoFrame videoFrame = new NERtcVideoFrame();
        videoFrame.width = width;
        videoFrame.height = height;
        videoFrame.rotation = rotation;
        // Texture frames carry no bytes; data is filled below only for byte-buffer I420 input.
        videoFrame.data = null;
        switch (type.value) {
            case NERtcVideoType.kNERtcVideoTypeTextureRGB:
                videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                break;
            case NERtcVideoType.kNERtcVideoTypeTextureOES:
                videoFrame.format = NERtcVideoFrame.Format.TEXTURE_OES;
                break;
            case NERtcVideoType.kNERtcVideoTypeI420:
                videoFrame.format = NERtcVideoFrame.Format.I420;
                break;
            // An unsupported type returns before the video callback is invoked, leaving type,
            // texture id and buffer exactly as the engine passed them.
            default:
                Logging.w(TAG, "onCaptureVideoFrame, unknown video frame type:" + type.value);
                return;
        }

        // buffer type 3 carries raw I420 data in the byte buffer
        if(buf != null && bufferType == 3) {
            // Plane offsets and strides are read by index. For example, memOffsets {0, w*h,
            // w*h*5/4} with strides {w, w/2, w/2} describe a packed I420 frame of width w and
            // height h.
            videoFrame.data = YuvHelper.getI420(buf, memOffsets[0], memOffsets[1], memOffsets[2], strides[0],
                    strides[1], strides[2], width, height);
        }
        // Copied for every format, including I420, so the callback always sees the engine's
        // texture id.
        videoFrame.textureId = textureId.value;

        // A false return means the frame is left as the engine supplied it, and nothing is written
        // back.
        if(!mVideoCallback.onVideoCallback(videoFrame)) {
            return;
        }

        // The callback may have changed the format, so the engine type is recomputed from it. A
        // frame switched from OES to I420 returns type kNERtcVideoTypeI420.
        switch (videoFrame.format) {
            case I420:
                type.value = NERtcVideoType.kNERtcVideoTypeI420;
                break;
            case TEXTURE_OES:
                type.value = NERtcVideoType.kNERtcVideoTypeTextureOES;
                break;
            case TEXTURE_RGB:
                type.value = NERtcVideoType.kNERtcVideoTypeTextureRGB;
                break;
            // Any other format returns with type, texture id and buffer still unchanged.
            default:
                Logging.w(TAG, "onCaptureVideoFrame: unknown video frame format:" + videoFrame.format);
                return;
        }
        textureId.value = videoFrame.textureId;
        // Uses the same condition and plane layout as the read, so callback output goes back to
        // the positions it came from. Texture frames leave the buffer untouched even if the
        // callback changed their format.
        if(buf != null && bufferType == 3)
            YuvHelper.putI420(videoFrame.data, buf, memOffsets[0], memOffsets[1], memOffsets[2],
                strides[0], strides[1], strides[2], width, height);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int error) {
        // The state is logged but only the error code is forwarded.
        Logging.i(TAG, "onAudioMixingStateChanged, state:" + state + ", errorCode:" + error);
        if(mCallbackEx != null) {
            mCallbackEx.onAudioMixingStateChanged(error);
        }
    }

    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {
        Logging.i(TAG, "onAudioMixingTimestampUpdate, timestampMs:" + timestampMs);
        if(mCallbackEx != null) {
            mCallbackEx.onAudioMixingTimestampUpdate(timestampMs);
        }
    }

    @Override
    public void onAudioEffectFinished(int effectId) {
        Logging.i(TAG, "onAudioEffectFinished, effectId:" + effectId);
        if(mCallbackEx != null) {
            mCallbackEx.onAudioEffectFinished(effectId);
        }
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {
        // Unlike most events here, this one is not logged.
        if(mCallbackEx != null) {
            mCallbackEx.onLocalAudioVolumeIndication(volume);
        }
    }

    /**
     * Each engine volume entry is copied into a new SDK entry with the same uid and volume. For
     * example, two infos give a two-element array. speakerNumber is not forwarded; totalVolume is.
     */
    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] infos, int speakerNumber, int totalVolume) {
        if(mCallbackEx != null) {
            com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo[] volumeInfos
                = new com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo[infos.length];
            for(int i=0;i<infos.length;i++){
                volumeInfos[i] = new com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo();
                volumeInfos[i].uid = infos[i].uid;
                volumeInfos[i].volume = infos[i].volume;
            }
            mCallbackEx.onRemoteAudioVolumeIndication(volumeInfos, totalVolume);
        }
    }

    @Override
    public void onLiveStreamState(String taskId, String pushUrl, int liveState) {
        if(mCallbackEx != null) {
            mCallbackEx.onLiveStreamState(taskId, pushUrl, liveState);
        }
    }

    /**
     * Both targets are notified independently, so either, both or neither may receive the event.
     */
    @Override
    public void onAudioHowling(boolean hasHowling) {
        if (mCallbackEx != null) {
            mCallbackEx.onAudioHasHowling(hasHowling);
        }
        if (mAudioProcessObserver != null) {
            mAudioProcessObserver.onAudioHasHowling(hasHowling);
        }
    }
}
