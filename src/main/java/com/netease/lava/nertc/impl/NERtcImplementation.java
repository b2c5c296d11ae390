/*
 * Adapts the public NERtcEx API onto the static NERtcEngine native layer. Where needed, methods
 * convert SDK-side option, frame and task objects into their com.netease.nertc counterparts, map
 * SDK enums to native integer constants, log the call and hand back the engine's result code. One
 * EngineEventHandlerWrapper is created with the instance and given to the engine in init as its
 * event handler. The callback, video callback and audio process observer setters later store into
 * that same object. setParameters and setVideoCallback turn typed settings into a JSON string of
 * native keys and pass it to NERtcEngine.setParameters.
 */
package com.netease.lava.nertc.impl;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.base.util.NativeLibLoader;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.audio.NERtcAudioExternalFrame;
import com.netease.lava.nertc.sdk.audio.NERtcAudioFrameObserver;
import com.netease.lava.nertc.sdk.audio.NERtcAudioFrameRequestFormat;
import com.netease.lava.nertc.sdk.audio.NERtcAudioProcessObserver;
import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioEffectOption;
import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioMixingOption;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import com.netease.lava.webrtc.Logging;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.lava.webrtc.YuvConverter;
import com.netease.lava.webrtc.YuvHelper;
import com.netease.nertc.NERtcEngine;
import com.netease.nertc.NERtcEngineContext;
import com.netease.nertc.NERtcLiveStreamImageInfo;
import com.netease.nertc.NERtcLiveStreamLayout;
import com.netease.nertc.NERtcLiveStreamTaskInfo;
import com.netease.nertc.NERtcLiveStreamUserTranscoding;
import com.netease.nertc.NERtcScreenCaptureParameters;
import com.netease.nertc.NERtcVideoCanvas;
import com.netease.nertc.constant.NERtcDegradationPreference;
import com.netease.nertc.constant.NERtcErrorCode;
import com.netease.nertc.constant.NERtcLiveStreamMode;
import com.netease.nertc.constant.NERtcLiveStreamVideoScaleMode;
import com.netease.nertc.constant.NERtcLogLevel;
import com.netease.nertc.constant.NERtcScreenProfileType;
import com.netease.nertc.constant.NERtcSendOnPubType;
import com.netease.nertc.constant.NERtcSubStreamContentPrefer;
import com.netease.nertc.constant.NERtcVideoMirrorMode;
import com.netease.nertc.constant.NERtcVideoType;
import com.netease.nertc.util.ContextUtils;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers normally reach this class through getInstance. The constructor is public, though, and
 * every construction calls NativeLibLoader.loadLibrary again.
 */
public class NERtcImplementation extends NERtcEx {

    private static final String TAG = "NERtcImplementation";

    /**
     * The holder class is initialized only on the first getInstance call. The JVM's
     * class-initialization locking makes concurrent first calls all see the same fully built
     * instance.
     */
    private static class SingletonHolder {
        static NERtcImplementation instance = new NERtcImplementation();
    }

    /**
     * This is the event handler registered with the engine in init. setCallback, setVideoCallback
     * and setAudioProcessObserver all store into this object, so later setter calls change what
     * the already-registered handler delivers, without registering anything new with the engine.
     */
    private final EngineEventHandlerWrapper mHandlerWrapper = new EngineEventHandlerWrapper();
    public static NERtcImplementation getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The nertc_sdk native library is loaded here, before any NERtcEngine static method is reached
     * through this instance.
     */
    public NERtcImplementation() {
        NativeLibLoader.loadLibrary("nertc_sdk");
    }

    /**
     * option must be non-null, because its logLevel, logDir and eglContext fields are read before
     * anything else happens.
     */
    @Override
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        // The debug-output severity is set before the first log line, so the init message below is
        // already filtered by option.logLevel.
        enableLogToDebugOutput(option.logLevel);

        Logging.i(TAG, "init, appKey:" + appKey + ", logDirPath:" + option.logDir + ", logLevel:" + option.logLevel);

        NERtcEngineContext engineContext = new NERtcEngineContext();
        engineContext.eventHandler = mHandlerWrapper;
        engineContext.appKey = appKey;
        engineContext.logDirPath = option.logDir;
        engineContext.logLevel = option.logLevel;
        engineContext.eglContext = option.eglContext;

        // ContextUtils and the handler's callback are set before NERtcEngine.initialize runs.
        // Events the engine raises while initializing can then already find the callback.
        ContextUtils.setContext(context);
        mHandlerWrapper.setCallback(callback);
        int ret = NERtcEngine.initialize(engineContext);

        // The engine's result is only written to the log. init neither returns it nor throws when
        // it is nonzero.
        Logging.i(TAG, "init, ret:" + ret);
    }

    /**
     * Only the native engine is released. mHandlerWrapper keeps the video callback and audio
     * process observer set earlier, and a later init swaps in the new callback on that same
     * wrapper.
     */
    @Override
    public void release() {
        Logging.i(TAG, "release");

        NERtcEngine.release();
    }

    @Override
    public int joinChannel(String token, String channelName, long uid) {
        // The token is logged only as "null" or "***", so its value never appears in the log,
        // while channel name and uid are logged as given.
        Logging.i(TAG, "joinChannel, token:" + (token == null ? "null" : "***") + ", channelName:" + channelName + ", uid:" + uid);

        int ret = NERtcEngine.joinChannel(token, channelName, uid);

        Logging.i(TAG, "joinChannel, ret:" + ret);
        return ret;
    }

    @Override
    public int leaveChannel() {
        Logging.i(TAG, "leaveChannel");

        return NERtcEngine.leaveChannel();
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        Logging.i(TAG, "enableLocalAudio:" + enable);

        return NERtcEngine.enableLocalAudio(enable);
    }

    @Override
    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        Logging.i(TAG, "subscribeRemoteAudioStream, uid:" + uid + ", subscribe:" + subscribe);

        return NERtcEngine.subscribeRemoteAudioStream(uid, subscribe);
    }

    @Override
    public int subscribeAllRemoteAudioStreams(boolean subscribe) {
        Logging.i(TAG, "subscribeAllRemoteAudioStreams, subscribe:" + subscribe);

        return NERtcEngine.subscribeAllRemoteAudioStream(subscribe);
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        Logging.i(TAG, "setAudioProfile: profile:" + profile + ", scenario:" + scenario);

        return NERtcEngine.setAudioProfile(profile, scenario);
    }

    /**
     * Copies the SDK video config field by field into a fresh native config. config must be
     * non-null, and unlike most calls here, nothing is logged.
     */
    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config) {
        com.netease.nertc.NERtcVideoConfig config_native = new com.netease.nertc.NERtcVideoConfig();
        config_native.maxProfile = config.videoProfile;
        config_native.width = config.width;
        config_native.height = config.height;
        config_native.cropMode = config.videoCropMode;
        config_native.cameraType = config.cameraType;
        config_native.frontCamera =  config.frontCamera;
        config_native.colorFormat = config.colorFormat;

        // The default preference stays when degradationPrefer is null or is any enum value other
        // than the three matched below. For example, DEGRADATION_MAINTAIN_QUALITY becomes
        // kNERtcDegradationMaintainQuality.
        config_native.degradationPreference = NERtcDegradationPreference.kNERtcDegradationDefault;
        if (config.degradationPrefer != null) {
            switch (config.degradationPrefer) {
                case DEGRADATION_BALANCED:
                    config_native.degradationPreference = NERtcDegradationPreference.kNERtcDegradationBalanced;
                    break;
                case DEGRADATION_MAINTAIN_FRAMERATE:
                    config_native.degradationPreference = NERtcDegradationPreference.kNERtcDegradationMaintainFramerate;
                    break;
                case DEGRADATION_MAINTAIN_QUALITY:
                    config_native.degradationPreference = NERtcDegradationPreference.kNERtcDegradationMaintainQuality;
                    break;
            }
        }
        return NERtcEngine.setVideoConfig(config_native);
    }

    @Override
    public int startVideoPreview() {
        Logging.i(TAG, "startVideoPreview");

        return NERtcEngine.startVideoPreview();
    }

    @Override
    public int stopVideoPreview() {
        Logging.i(TAG, "stopVideoPreview");

        return NERtcEngine.stopVideoPreview();
    }

    /**
     * Builds the native task description from the SDK one. It returns null when the task itself or
     * its liveMode is null, and that null is passed straight on to the engine by the add and
     * update calls.
     */
    private static NERtcLiveStreamTaskInfo convertLiveStreamTaskInfo(
            com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo taskInfo) {
        if (taskInfo == null) {
            Logging.e(TAG, "convertLiveStreamTaskInfo: task info is null");
            return null;
        }
        NERtcLiveStreamTaskInfo nertcLiveStreamTaskInfo = new NERtcLiveStreamTaskInfo();
        // The id, URL and record flag are copied before the liveMode check, but the whole object
        // is dropped if liveMode turns out to be null.
        nertcLiveStreamTaskInfo.taskId = taskInfo.taskId;
        nertcLiveStreamTaskInfo.streamUrl = taskInfo.url;
        nertcLiveStreamTaskInfo.serverRecordEnabled = taskInfo.serverRecordEnabled;

        if (taskInfo.liveMode == null) {
            Logging.e(TAG, "convertLiveStreamTaskInfo: liveMode is null");
            return null;
        }
        // An SDK live mode other than the two matched here leaves lsMode at whatever the native
        // object was constructed with.
        switch (taskInfo.liveMode) {
            case kNERtcLsModeAudio:
                nertcLiveStreamTaskInfo.lsMode = NERtcLiveStreamMode.kNERtcLsModeAudio;
                break;
            case kNERtcLsModeVideo:
                nertcLiveStreamTaskInfo.lsMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
                break;
        }

        // Without an SDK layout, the native task keeps no layout at all. Likewise, a missing
        // background image or user list leaves those native members unset.
        if (taskInfo.layout != null) {
            nertcLiveStreamTaskInfo.layout = new NERtcLiveStreamLayout();
            nertcLiveStreamTaskInfo.layout.width = taskInfo.layout.width;
            nertcLiveStreamTaskInfo.layout.height = taskInfo.layout.height;
            // Masking keeps only the low 24 RGB bits. For example, 0xFF336699 becomes 0x336699.
            nertcLiveStreamTaskInfo.layout.backgroundColor = taskInfo.layout.backgroundColor & 0xFFFFFF;  // 去掉alpha通道

            if (taskInfo.layout.backgroundImg != null) {
                nertcLiveStreamTaskInfo.layout.backgroundImg = new NERtcLiveStreamImageInfo();
                nertcLiveStreamTaskInfo.layout.backgroundImg.url = taskInfo.layout.backgroundImg.url;
                nertcLiveStreamTaskInfo.layout.backgroundImg.x = taskInfo.layout.backgroundImg.x;
                nertcLiveStreamTaskInfo.layout.backgroundImg.y = taskInfo.layout.backgroundImg.y;
                nertcLiveStreamTaskInfo.layout.backgroundImg.width = taskInfo.layout.backgroundImg.width;
                nertcLiveStreamTaskInfo.layout.backgroundImg.height = taskInfo.layout.backgroundImg.height;
            }

            if (taskInfo.layout.userTranscodingList != null) {
                // The array has the same length and order as the SDK list, so entry i always
                // describes list element i. An empty list gives an empty array rather than none.
                nertcLiveStreamTaskInfo.layout.userTranscodingArray = new NERtcLiveStreamUserTranscoding[taskInfo.layout.userTranscodingList.size()];
                for (int i = 0; i < nertcLiveStreamTaskInfo.layout.userTranscodingArray.length; ++i) {
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i] = new NERtcLiveStreamUserTranscoding();
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].uid = taskInfo.layout.userTranscodingList.get(i).uid;
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].videoPush = taskInfo.layout.userTranscodingList.get(i).videoPush;
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].audioPush = taskInfo.layout.userTranscodingList.get(i).audioPush;
                    // Fit is preset so that a null adaption, or an unmatched one, still yields a
                    // scale mode. Only kNERtcLsModeVideoScaleCropFill switches it to crop-fill.
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
                    if (taskInfo.layout.userTranscodingList.get(i).adaption !=null) {
                        switch (taskInfo.layout.userTranscodingList.get(i).adaption) {
                            case kNERtcLsModeVideoScaleFit:
                                nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
                                break;
                            case kNERtcLsModeVideoScaleCropFill:
                                nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
                                break;
                        }
                    }
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].x = taskInfo.layout.userTranscodingList.get(i).x;
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].y = taskInfo.layout.userTranscodingList.get(i).y;
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].width = taskInfo.layout.userTranscodingList.get(i).width;
                    nertcLiveStreamTaskInfo.layout.userTranscodingArray[i].height = taskInfo.layout.userTranscodingList.get(i).height;
                }
            }
        }

        return nertcLiveStreamTaskInfo;
    }

    /**
     * A fresh LiveStreamTaskCallbackWrapper is built around the caller's callback on every call.
     * The engine's synchronous result code is returned, while the outcome of the task arrives
     * later through that wrapper.
     */
    @Override
    public int addLiveStreamTask(com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo taskInfo,
                                 AddLiveTaskCallback callback) {
        Logging.i(TAG, "addLiveStreamTask");

        return NERtcEngine.addLiveStreamTask(convertLiveStreamTaskInfo(taskInfo), new LiveStreamTaskCallbackWrapper(callback));
    }

    @Override
    public int updateLiveStreamTask(com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo taskInfo,
                                    UpdateLiveTaskCallback callback) {
        Logging.i(TAG, "updateLiveStreamTask");

        return NERtcEngine.updateLiveStreamTask(convertLiveStreamTaskInfo(taskInfo),
                new LiveStreamTaskCallbackWrapper(callback));
    }

    /**
     * Removal needs only the task id, so no conversion is done here. The id and callback are
     * handed to the engine as given.
     */
    @Override
    public int removeLiveStreamTask(String taskId, DeleteLiveTaskCallback callback) {
        Logging.i(TAG, "removeLiveStreamTask");

        return NERtcEngine.removeLiveStreamTask(taskId, new LiveStreamTaskCallbackWrapper(callback));
    }

    /**
     * The sink is wrapped in a new NERtcVideoCanvas each time. A null sink is passed through
     * inside the canvas as well.
     */
    @Override
    public int setupLocalVideoCanvas(IVideoRender videoSink) {
        Logging.i(TAG, "setupLocalVideoCanvas");

        NERtcVideoCanvas config = new NERtcVideoCanvas();
        config.videoSink = videoSink;

        return NERtcEngine.setupLocalVideoCanvas(config);
    }

    @Override
    public int setupRemoteVideoCanvas(IVideoRender videoSink, long uid) {
        Logging.i(TAG, "setupRemoteVideoCanvas, render:" + videoSink + ", uid:" + uid);

        NERtcVideoCanvas config = new NERtcVideoCanvas();
        config.videoSink = videoSink;

        return NERtcEngine.setupRemoteVideoCanvas(uid, config);
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        Logging.i(TAG, "enableLocalVideo:" + enable);

        return NERtcEngine.enableLocalVideo(enable);
    }

    /**
     * The high stream is the fallback for a null stream type. A non-null value other than
     * kNERtcRemoteVideoStreamTypeHigh always selects the low stream.
     */
    @Override
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        int type = com.netease.nertc.constant.NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh;
        if (streamType != null) {
            switch (streamType) {
                case kNERtcRemoteVideoStreamTypeHigh:
                    type = com.netease.nertc.constant.NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh;
                    break;
                default:
                    type = com.netease.nertc.constant.NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow;
                    break;
            }
        }
        return NERtcEngine.subscribeRemoteVideoStream(uid, type, subscribe);
    }

    /**
     * Maps the native log level to a debug-output severity for the Logging class. Error and Fatal
     * both map to LS_ERROR, Debug maps to LS_SENSITIVE, and any unknown level gives LS_NONE. For
     * example, kNERtcLogLevelWarning gives LS_WARNING.
     */
    private static void enableLogToDebugOutput(int logLevel) {
        Logging.Severity severity;
        switch (logLevel) {
            case NERtcLogLevel.kNERtcLogLevelDebug:
                severity = Logging.Severity.LS_SENSITIVE;
                break;
            case NERtcLogLevel.kNERtcLogLevelVerbos:
                severity = Logging.Severity.LS_VERBOSE;
                break;
            case NERtcLogLevel.kNERtcLogLevelDetailInfo:
                severity = Logging.Severity.LS_DETAIL_INFO;
                break;
            case NERtcLogLevel.kNERtcLogLevelInfo:
                severity = Logging.Severity.LS_INFO;
                break;
            case NERtcLogLevel.kNERtcLogLevelWarning:
                severity = Logging.Severity.LS_WARNING;
                break;
            case NERtcLogLevel.kNERtcLogLevelError:
            case NERtcLogLevel.kNERtcLogLevelFatal:
                severity = Logging.Severity.LS_ERROR;
                break;
            default:
                severity = Logging.Severity.LS_NONE;
                break;
        }
        Logging.enableLogToDebugOutput(severity);

        Logging.i(TAG, "enableLogToDebugOutput:" + severity + ", level:" + logLevel);
    }

    /**
     * Translates the typed parameters into one JSON object of native keys and sends it with a
     * single NERtcEngine.setParameters call. Only keys present in the raw parameters are written,
     * so absent keys leave the engine's current values untouched.
     */
    @Override
    public void setParameters(NERtcParameters params) throws IllegalArgumentException {
        Logging.i(TAG, "setParameters, params:" + params);

        // A null argument, or one with no keys, returns without any native call.
        if (params == null) {
            return;
        }

        RtcParameters rawParams = params.getRawParameters();
        if (rawParams.keys().isEmpty()) {
            return;
        }
        JSONObject jsonParams = new JSONObject();

        try {
            JSONObject backDoorInfo;
            // The back-door info starts from the caller's JSON string under this key. The
            // encryption and media-server entries below are merged into it and replace keys of the
            // same name. A malformed string throws here, and then nothing is sent and the caller
            // gets an IllegalArgumentException.
            if (rawParams.containsKey("key_back_door_configure_info")) {
                backDoorInfo = new JSONObject(rawParams.getString("key_back_door_configure_info"));
            } else {
                backDoorInfo = new JSONObject("{}");
            }
            // Presence is tested on the raw key string, while the value is read through the typed
            // NERtcParameters accessor.
            if (rawParams.containsKey("key_auto_subscribe_audio")) {
                jsonParams.put("kNERtcKeyAutoSubscribeAudio",
                        params.getBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO));
            }

            // Unlike the other keys, the mirror setting is applied at once through
            // setLocalVideoMirrorMode rather than added to the JSON. It therefore takes effect
            // even if a later step throws.
            if (rawParams.containsKey("key_video_local_preview_mirror")) {
                boolean enable = params.getBoolean(NERtcParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR);
                NERtcEngine.setLocalVideoMirrorMode(enable ? NERtcVideoMirrorMode.kNERtcVideoMirrorModeEnabled
                        : NERtcVideoMirrorMode.kNERtcVideoMirrorModeDisabled);
            }

            if (rawParams.containsKey("key_server_record_audio")) {

                jsonParams.put("kNERtcKeyRecordAudioEnabled",
                        params.getBoolean(NERtcParameters.KEY_SERVER_RECORD_AUDIO));
            }

            if (rawParams.containsKey("key_server_record_video")) {
                jsonParams.put("kNERtcKeyRecordVideoEnabled",
                        params.getBoolean(NERtcParameters.KEY_SERVER_RECORD_VIDEO));
            }

            if (rawParams.containsKey("key_server_record_speaker")) {
                jsonParams.put("kNERtcKeyRecordHostEnabled",
                        params.getBoolean(NERtcParameters.KEY_SERVER_RECORD_SPEAKER));
            }

            if (rawParams.containsKey("key_server_record_mode")) {
                jsonParams.put("kNERtcKeyRecordType",
                        params.getInteger(NERtcParameters.KEY_SERVER_RECORD_MODE));
            }

            // Only the exact string "media_codec_hardware" gives true. Any other string, or a
            // missing value, sends false, and the decode key below follows the same rule.
            if (rawParams.containsKey("key_video_encode_mode")) {
                jsonParams.put("kNERtcKeyVideoPreferHWEncode",
                        "media_codec_hardware".equals(params.getString(NERtcParameters.KEY_VIDEO_ENCODE_MODE)));
            }

            if (rawParams.containsKey("key_video_decode_mode")) {
                jsonParams.put("kNERtcKeyVideoPreferHWDecode",
                        "media_codec_hardware".equals(params.getString(NERtcParameters.KEY_VIDEO_DECODE_MODE)));
            }

            if (rawParams.containsKey("key_publish_self_stream")) {
                jsonParams.put("kNERtcKeyPublishSelfStreamEnabled",params.getBoolean(NERtcParameters.KEY_PUBLISH_SELF_STREAM));
            }

            // Raw values 0 to 3 select None, High, Low and All in that order. Any other integer
            // leaves kNERtcKeyVideoSendOnPubType out of the JSON.
            if (rawParams.containsKey("key_video_send_mode")) {
                switch (rawParams.getInteger("key_video_send_mode")) {
                    case 0:
                        jsonParams.put("kNERtcKeyVideoSendOnPubType",
                                NERtcSendOnPubType.kNERtcSendOnPubNone);
                        break;
                    case 1:
                        jsonParams.put("kNERtcKeyVideoSendOnPubType",
                                NERtcSendOnPubType.kNERtcSendOnPubHigh);
                        break;
                    case 2:
                        jsonParams.put("kNERtcKeyVideoSendOnPubType",
                                NERtcSendOnPubType.kNERtcSendOnPubLow);
                        break;
                    case 3:
                        jsonParams.put("kNERtcKeyVideoSendOnPubType",
                                NERtcSendOnPubType.kNERtcSendOnPubAll);
                        break;
                }
            }

            // These are the only keys written into backDoorInfo instead of jsonParams.
            if (rawParams.containsKey("key_data_encrypt_mode")) {
                backDoorInfo.put("encrypt_enabled",
                        rawParams.getBoolean("key_data_encrypt_mode"));
            }

            if (rawParams.containsKey("key_media_server_uri")) {
                backDoorInfo.put("turn_server",
                        rawParams.getString("key_media_server_uri"));
            }
            if (rawParams.containsKey("key_audio_bluetooth_sco")) {
                jsonParams.put("kNERtcKeyBluetoothSCO",
                        rawParams.getBoolean("key_audio_bluetooth_sco"));
            }
            if (rawParams.containsKey("key_audio_aec_enable")) {
                jsonParams.put("kNERtcKeyAudioProcessingAECEnable",
                        rawParams.getBoolean("key_audio_aec_enable"));
            }
            if (rawParams.containsKey("key_audio_agc_enable")) {
                jsonParams.put("kNERtcKeyAudioProcessingAGCEnable",
                        rawParams.getBoolean("key_audio_agc_enable"));
            }
            if (rawParams.containsKey("key_audio_ns_enable")) {
                jsonParams.put("kNERtcKeyAudioProcessingNSEnable",
                        rawParams.getBoolean("key_audio_ns_enable"));
            }
            if (rawParams.containsKey("key_audio_external_audio_mix")) {
                jsonParams.put("kNERtcKeyAudioProcessingExternalAudioMixEnable",
                        rawParams.getBoolean("key_audio_external_audio_mix"));
            }
            if (rawParams.containsKey("key_audio_ai_ns_enable")) {
                jsonParams.put("kNERtcKeyAudioProcessingAINSEnable",
                        rawParams.getBoolean("key_audio_ai_ns_enable"));
            }

            // The camera type is passed as the raw integer, with no mapping.
            if (rawParams.containsKey("key_video_camera_type")) {
                jsonParams.put("kNERtcKeyCameraType",
                        rawParams.getInteger("key_video_camera_type"));
            }

            // The back-door object is nested as a JSON string, not as an object, and is left out
            // when it holds no keys. For example, an encrypt flag alone gives the string
            // {"encrypt_enabled":true}.
            if (backDoorInfo.length() > 0) {
                jsonParams.put("kNERtcBackDoorConfigureInfo", backDoorInfo.toString());
            }
            NERtcEngine.setParameters(jsonParams.toString());
        } catch (Exception e) {
            Logging.e(TAG, "setParameters: catch exception:" + e);
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        Logging.i(TAG, "muteLocalAudioStream:" + mute);

        return NERtcEngine.muteLocalAudioStream(mute);
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        Logging.i(TAG, "muteLocalVideoStream:" + mute);

        return NERtcEngine.muteLocalVideoStream(mute);
    }

    /**
     * This static helper needs no instance state and returns the engine's list unchanged.
     */
    public static List<String> checkPermission(Context context) {
        return NERtcEngine.checkPermission(context);
    }

    @Override
    public int switchCamera() {
        Logging.i(TAG, "switchCamera");

        return NERtcEngine.switchCamera();
    }

    /**
     * The camera capability and control methods below forward straight to the engine and log
     * nothing.
     */
    @Override
    public boolean isCameraZoomSupported() {
        return NERtcEngine.isCameraZoomSupported();
    }

    /**
     * The engine's result for the zoom call is not passed on, because this override returns void.
     */
    @Override
    public void setCameraZoomFactor(int factor) {
        NERtcEngine.setCameraZoomFactor(factor);
    }

    @Override
    public int getCameraCurrentZoom() {
        return NERtcEngine.getCameraCurrentZoom();
    }

    @Override
    public int getCameraMaxZoom() {
        return NERtcEngine.getCameraMaxZoom();
    }

    @Override
    public boolean isCameraTorchSupported() {
        return NERtcEngine.isCameraTorchSupported();
    }

    @Override
    public int setCameraTorchOn(boolean on) {
        return NERtcEngine.setCameraTorchOn(on);
    }

    @Override
    public boolean isCameraExposurePositionSupported() {
        return NERtcEngine.isCameraExposurePositionSupported();
    }

    @Override
    public int setCameraExposurePosition(float x, float y) {
        return NERtcEngine.setCameraExposurePosition(x, y);
    }

    @Override
    public boolean isCameraFocusSupported() {
        return NERtcEngine.isCameraFocusSupported();
    }

    @Override
    public int setCameraFocusPosition(float x, float y) {
        return NERtcEngine.setCameraFocusPosition(x, y);
    }

    @Override
    public void postOnGLThread(Runnable runnable) {
    }

    /**
     * The query is logged on every call before the engine is asked.
     */
    @Override
    public boolean isSpeakerphoneOn() {
        Logging.i(TAG, "isSpeakerphoneOn");
        return NERtcEngine.isSpeakerphoneOn();
    }

    @Override
    public int setSpeakerphoneOn(boolean on) {
        Logging.i(TAG, "setSpeakerphoneOn:" + on);
        return NERtcEngine.setSpeakerphoneOn(on);
    }

    @Override
    public int setAudioFocusMode(int mode) {
        Logging.i(TAG, "setAudioFocusMode:" + mode);
        return 0;
    }

    @Override
    public int startAudioDump() {
        Logging.i(TAG, "startAudioDump");

        return NERtcEngine.startAudioDump();
    }

    @Override
    public int stopAudioDump() {
        Logging.i(TAG, "stopAudioDump");

        return NERtcEngine.stopAudioDump();
    }

    /**
     * Works like the main-stream canvas setup, but binds the sink to the local substream through
     * its own engine entry point.
     */
    @Override
    public int setupLocalSubStreamVideoCanvas(IVideoRender videoSink) {
        Logging.i(TAG, "setupLocalSubStreamVideoCanvas");

        NERtcVideoCanvas config = new NERtcVideoCanvas();
        config.videoSink = videoSink;

        return NERtcEngine.setupLocalSubStreamVideoCanvas(config);
    }

    /**
     * peerId names the remote user whose substream is drawn into the sink.
     */
    @Override
    public int setupRemoteSubStreamVideoCanvas(IVideoRender videoSink, long peerId) {
        Logging.i(TAG, "setupRemoteSubStreamVideoCanvas");

        NERtcVideoCanvas config = new NERtcVideoCanvas();
        config.videoSink = videoSink;

        return NERtcEngine.setupRemoteSubStreamVideoCanvas(peerId, config);
    }

    /**
     * encodeConfig and its frameRate must be non-null, because both are dereferenced before the
     * engine is called.
     */
    @Override
    public int startScreenCapture(NERtcScreenConfig encodeConfig,
                                  Intent mediaProjectionPermissionResultData,
                                  MediaProjection.Callback mediaProjectionCallback) {
        // The hardware encoder's screen-cast flag is set on every start, before the capture
        // parameters are built.
        HardwareVideoEncoder.setScreenCast(true);
        NERtcScreenCaptureParameters config = new NERtcScreenCaptureParameters();
        // Profiles 1 to 4 map to 240P, 480P, 720P and 1080P. Any other value, including 0, also
        // falls back to 1080P.
        switch (encodeConfig.videoProfile) {
            case 1:
                config.profile = NERtcScreenProfileType.kNERtcScreenProfile240P;
                break;
            case 2:
                config.profile = NERtcScreenProfileType.kNERtcScreenProfile480P;
                break;
            case 3:
                config.profile = NERtcScreenProfileType.kNERtcScreenProfileHD720P;
                break;
            case 4:
                config.profile = NERtcScreenProfileType.kNERtcScreenProfileHD1080P;
                break;
            default:
                config.profile = NERtcScreenProfileType.kNERtcScreenProfileHD1080P;
        }
        config.frameRate = encodeConfig.frameRate.getValue();
        config.bitrate = encodeConfig.bitrate;
        // Only CONTENT_PREFER_MOTION selects motion. Every other value, null included, selects
        // details.
        config.prefer = (encodeConfig.contentPrefer == NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION) ?
                NERtcSubStreamContentPrefer.kNERtcSubStreamContentPreferMotion : NERtcSubStreamContentPrefer.kNERtcSubStreamContentPreferDetails;

        // The permission result Intent and projection callback are forwarded unchanged to the
        // engine.
        return NERtcEngine.startScreenCapture(config,
                mediaProjectionPermissionResultData,
                mediaProjectionCallback);
    }

    /**
     * The engine's result for stopping the capture is not passed on, because this override returns
     * void.
     */
    @Override
    public void stopScreenCapture() {
        Logging.i(TAG, "stopScreenCapture");

        NERtcEngine.stopScreenCapture();
    }

    @Override
    public int subscribeRemoteSubStreamVideo(long peerId, boolean subscribe) {
        Logging.i(TAG, "subscribeRemoteSubStreamVideo, uid:" + peerId + ", subscribe:" + subscribe);

        return NERtcEngine.subscribeRemoteVideoSubStream(peerId, subscribe);
    }

    @Override
    public void setExternalVideoSource(boolean enabled) {
        Logging.i(TAG, "setExternalVideoSource: " + enabled);

        NERtcEngine.setExternalVideoSource(enabled);
    }

    /**
     * Converts one caller frame into a native frame and pushes it. It returns true only when the
     * engine reports kNERtcNoError.
     */
    @Override
    public boolean pushExternalVideoFrame(NERtcVideoFrame videoFrame) {

        // Data, size, timestamp and rotation are copied before the format is checked. For texture
        // frames, the buffer is replaced further down.
        com.netease.nertc.NERtcVideoFrame videoFrame_native = new com.netease.nertc.NERtcVideoFrame();
        videoFrame_native.buffer = videoFrame.data;
        videoFrame_native.width = videoFrame.width;
        videoFrame_native.height = videoFrame.height;
        videoFrame_native.timestamp = videoFrame.timeStamp;
        videoFrame_native.rotation = videoFrame.rotation;

        // A missing format returns false without pushing anything.
        if (videoFrame.format == null) {
            Logging.e(TAG, "frame format is null");
            return false;
        }

        // I420, NV21 and RGBA buffers pass through as they are. Any other format value leaves the
        // native format unset.
        switch (videoFrame.format) {
            case TEXTURE_OES:
            case TEXTURE_RGB:
                // Texture frames are converted to I420 before being pushed
                videoFrame_native.format = NERtcVideoType.kNERtcVideoTypeI420;
                // OES is the default texture type, and only TEXTURE_RGB switches it to RGB.
                VideoFrame.TextureBuffer.Type type = VideoFrame.TextureBuffer.Type.OES;
                if(videoFrame.format == NERtcVideoFrame.Format.TEXTURE_RGB){
                    type = VideoFrame.TextureBuffer.Type.RGB;
                }
                // A converter and a texture buffer are built for each frame. new Handler() binds
                // to the calling thread's Looper, so this path must run on a thread that has one,
                // or Android throws.
                YuvConverter yuvConverter = new YuvConverter();
                VideoFrame.TextureBuffer buffer = new TextureBufferImpl(
                        videoFrame.width,
                        videoFrame.height,
                        type,
                        videoFrame.textureId,
                        RendererCommon.convertMatrixToAndroidGraphicsMatrix(videoFrame.transformMatrix),
                        new Handler(),
                        yuvConverter,
                        null);
                // The texture is read back into an I420 buffer whose planes may have row strides
                // wider than the image.
                VideoFrame.I420Buffer i420Buffer = buffer.toI420();
                // Room for a tightly packed I420 image: width*height luma bytes plus two chroma
                // planes of half the width and half the height each, both rounded up. For example
                // 640x480 needs 307200 + 76800 + 76800 = 460800 bytes.
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(buffer.getWidth() * buffer.getHeight()
                        + (buffer.getWidth() + 1) / 2 * ((buffer.getHeight() + 1) / 2) * 2);

                // I420Copy writes the Y, U and V planes with their strides removed, using the
                // caller's width and height, into the buffer sized above.
                byteBuffer.position(0);
                YuvHelper.I420Copy(i420Buffer.getDataY(),i420Buffer.getStrideY(),i420Buffer.getDataU(),i420Buffer.getStrideU(),i420Buffer.getDataV(),i420Buffer.getStrideV(), byteBuffer, videoFrame.width, videoFrame.height);

                // The caller's frame data is overwritten with the same array, so after the push
                // the caller's frame holds the converted I420 bytes.
                videoFrame_native.buffer = byteBuffer.array();
                videoFrame.data = byteBuffer.array();

                // Both buffers and the converter are released once their bytes have been copied
                // out; the native frame refers only to the copied array.
                i420Buffer.release();
                buffer.release();
                yuvConverter.release();

                break;
            case I420:
                videoFrame_native.format = NERtcVideoType.kNERtcVideoTypeI420;
                break;
            case NV21:
                videoFrame_native.format = NERtcVideoType.kNERtcVideoTypeNV21;
                break;
            case RGBA:
                videoFrame_native.format = NERtcVideoType.kNERtcVideoTypeRGBA;
                break;
        }

        // The engine's error code is reduced to a boolean, so callers cannot tell one failure from
        // another.
        return NERtcEngine.pushExternalVideoFrame(videoFrame_native) == NERtcErrorCode.kNERtcNoError;
    }

    /**
     * Sample rate and channel count are forwarded unchecked, and the engine's result is returned.
     */
    @Override
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        Logging.i(TAG, "setExternalAudioSource, enabled:" + enabled + ", sampleRate:" + sampleRate + ", channels:" + channels);

        return NERtcEngine.setExternalAudioSource(enabled, sampleRate, channels);
    }

    @Override
    public int pushExternalAudioFrame(NERtcAudioExternalFrame audioFrame) {
        // A null frame yields kNERtcErrInvalidParam without reaching the engine.
        if (audioFrame == null) {
            Logging.e(TAG, "pushExternalAudioFrame: frame is null");
            return NERtcErrorCode.kNERtcErrInvalidParam;
        }

        // Data, channel count, sample rate and samples per channel are copied into a native frame,
        // and the engine's code is returned as is.
        com.netease.nertc.NERtcAudioExternalFrame audioFrame_native = new com.netease.nertc.NERtcAudioExternalFrame();
        audioFrame_native.data = audioFrame.audioData;
        audioFrame_native.channels = audioFrame.numberOfChannels;
        audioFrame_native.sampleRate = audioFrame.sampleRate;
        audioFrame_native.samplesPerChannel = audioFrame.samplesPerChannel;

        return NERtcEngine.pushExternalAudioFrame(audioFrame_native);
    }

    @Override
    public void setVideoCallback(NERtcVideoCallback callback, boolean callbackTexture) {
        Logging.i(TAG, "setVideoCallback:" + callback + ", textureWithI420:" + callbackTexture);

        // The callback is stored in the handler first, so it is kept even if the parameter update
        // below fails.
        mHandlerWrapper.setVideoCallback(callback);
        JSONObject jsonParams = new JSONObject();
        try {
            // Capture-observer delivery is turned on exactly when a callback is given, so passing
            // null switches it off again.
            jsonParams.put("kNERtcKeyVideoCaptureObserverEnabled", callback != null);
            jsonParams.put("kNERtcKeyCallbackCapturedVideoFrameTextureWithI420", callbackTexture);
            NERtcEngine.setParameters(jsonParams.toString());
        } catch (JSONException e) {
            Logging.e(TAG, "setVideoCallback catch exception:" + e);
            e.printStackTrace();
        }
    }

    @Override
    public int setAudioFrameObserver(NERtcAudioFrameObserver observer) {
        Logging.i(TAG, "setAudioFrameObserver");

        // A null observer is passed as null, clearing it in the engine. Otherwise the observer is
        // wrapped in a new AudioFrameObserverWrapper.
        return NERtcEngine.setAudioFrameObserver(observer == null ? null : new AudioFrameObserverWrapper(observer));
    }

    @Override
    @Deprecated
    public int setAudioProcessObserver(NERtcAudioProcessObserver observer) {
        Logging.i(TAG, "setAudioProcessObserver");

        // The observer is only stored in the event handler, with no engine call, so 0 is always
        // returned.
        mHandlerWrapper.setAudioProcessObserver(observer);
        return 0;
    }

    @Override
    public int setRecordingAudioFrameParameters(NERtcAudioFrameRequestFormat format) {

        // A null format yields kNERtcErrInvalidParam. Otherwise channels, sample rate and op mode
        // are copied into a native request format.
        if (format == null) {
            Logging.e(TAG, "setRecordingAudioFrameParameters: format is null");
            return NERtcErrorCode.kNERtcErrInvalidParam;
        }

        com.netease.nertc.NERtcAudioFrameRequestFormat format_native = new com.netease.nertc.NERtcAudioFrameRequestFormat();
        format_native.channels = format.getChannels();
        format_native.sampleRate = format.getSampleRate();
        format_native.mode = format.getOpMode();

        return NERtcEngine.setRecordingAudioFrameParameters(format_native);
    }

    @Override
    public int setPlaybackAudioFrameParameters(NERtcAudioFrameRequestFormat format) {

        // Uses the same null check and field copy as the recording variant, but for playback
        // audio.
        if (format == null) {
            Logging.e(TAG, "setPlaybackAudioFrameParameters: format is null");
            return NERtcErrorCode.kNERtcErrInvalidParam;
        }

        com.netease.nertc.NERtcAudioFrameRequestFormat format_native = new com.netease.nertc.NERtcAudioFrameRequestFormat();
        format_native.channels = format.getChannels();
        format_native.sampleRate = format.getSampleRate();
        format_native.mode = format.getOpMode();

        return NERtcEngine.setPlaybackAudioFrameParameters(format_native);
    }

    @Override
    public int setMixedAudioFrameParameters(NERtcAudioFrameRequestFormat format) {

        // Uses the same null check and field copy as the recording variant, but for mixed audio.
        if (format == null) {
            Logging.e(TAG, "setMixedAudioFrameParameters: format is null");
            return NERtcErrorCode.kNERtcErrInvalidParam;
        }

        com.netease.nertc.NERtcAudioFrameRequestFormat format_native = new com.netease.nertc.NERtcAudioFrameRequestFormat();
        format_native.channels = format.getChannels();
        format_native.sampleRate = format.getSampleRate();
        format_native.mode = format.getOpMode();

        return NERtcEngine.setMixedAudioFrameParameters(format_native);
    }

    @Override
    public void setStatsObserver(NERtcStatsObserver observer) {
        Logging.i(TAG, "setStatsObserver");

        // Null clears the engine's observer. Otherwise the observer is wrapped in a new
        // MediaStatsObserverWrapper.
        NERtcEngine.setStatsObserver(observer == null ? null : new MediaStatsObserverWrapper(observer));
    }

    @Override
    public int enableAudioVolumeIndication(boolean enable, int interval) {
        // enable and interval are forwarded unchecked, and the engine's result is returned.
        Logging.i(TAG, "enableAudioVolumeIndication, enable:" + enable + ", interval:" + interval);

        return NERtcEngine.enableAudioVolumeIndication(enable, interval);
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        Logging.i(TAG, "adjustRecordingSignalVolume:" + volume);

        return NERtcEngine.adjustRecordingSignalVolume(volume);
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        Logging.i(TAG, "adjustPlaybackSignalVolume:" + volume);

        return NERtcEngine.adjustPlaybackSignalVolume(volume);
    }

    /**
     * option must be non-null. Its six fields are copied into a native option, and the engine's
     * result is returned.
     */
    @Override
    public int startAudioMixing(NERtcCreateAudioMixingOption option) {
        Logging.i(TAG, "startAudioMixing");

        com.netease.nertc.NERtcCreateAudioMixingOption optionNative = new com.netease.nertc.NERtcCreateAudioMixingOption();
        optionNative.path = option.path;
        optionNative.loopCount = option.loopCount;
        optionNative.sendEnabled = option.sendEnabled;
        optionNative.sendVolume = option.sendVolume;
        optionNative.playbackEnabled = option.playbackEnabled;
        optionNative.playbackVolume = option.playbackVolume;
        return NERtcEngine.startAudioMixing(optionNative);
    }

    @Override
    public int stopAudioMixing() {
        Logging.i(TAG, "stopAudioMixing");

        return NERtcEngine.stopAudioMixing();
    }

    @Override
    public int pauseAudioMixing() {
        Logging.i(TAG, "pauseAudioMixing");

        return NERtcEngine.pauseAudioMixing();
    }

    @Override
    public int resumeAudioMixing() {
        Logging.i(TAG, "resumeAudioMixing");

        return NERtcEngine.resumeAudioMixing();
    }

    /**
     * Mixing volumes are forwarded unchecked, so range checks are left to the engine.
     */
    @Override
    public int setAudioMixingSendVolume(int volume) {
        Logging.i(TAG, "setAudioMixingSendVolume:" + volume);

        return NERtcEngine.setAudioMixingSendVolume(volume);
    }

    @Override
    public int getAudioMixingSendVolume() {
        Logging.i(TAG, "getAudioMixingSendVolume");

        return NERtcEngine.getAudioMixingSendVolume();
    }

    @Override
    public int setAudioMixingPlaybackVolume(int volume) {
        Logging.i(TAG, "setAudioMixingPlaybackVolume:" + volume);

        return NERtcEngine.setAudioMixingPlaybackVolume(volume);
    }

    @Override
    public int getAudioMixingPlaybackVolume() {
        return NERtcEngine.getAudioMixingPlaybackVolume();
    }

    /**
     * Duration and position are returned as long values straight from the engine, without logging.
     */
    @Override
    public long getAudioMixingDuration() {
        return NERtcEngine.getAudioMixingDuration();
    }

    @Override
    public long getAudioMixingCurrentPosition() {
        return NERtcEngine.getAudioMixingCurrentPosition();
    }

    @Override
    public int setAudioMixingPosition(long pos) {
        Logging.i(TAG, "setAudioMixingPosition: position:" + pos);

        return NERtcEngine.setAudioMixingPosition(pos);
    }

    /**
     * option must be non-null. The same six fields as for mixing are copied, and the effect is
     * keyed by effectId for the later stop, pause, resume and volume calls.
     */
    @Override
    public int playEffect(int effectId, NERtcCreateAudioEffectOption option) {
        Logging.i(TAG, "playEffect, effectId:" + effectId);

        com.netease.nertc.NERtcCreateAudioEffectOption optionNative = new com.netease.nertc.NERtcCreateAudioEffectOption();
        optionNative.path = option.path;
        optionNative.loopCount = option.loopCount;
        optionNative.sendEnabled = option.sendEnabled;
        optionNative.sendVolume = option.sendVolume;
        optionNative.playbackEnabled = option.playbackEnabled;
        optionNative.playbackVolume = option.playbackVolume;
        return NERtcEngine.playEffect(effectId, optionNative);
    }

    @Override
    public int stopEffect(int effectId) {
        Logging.i(TAG, "stopEffect, effectId:" + effectId);

        return NERtcEngine.stopEffect(effectId);
    }

    /**
     * Stops, pauses and resumes every effect at once, with no effect id.
     */
    @Override
    public int stopAllEffects() {
        Logging.i(TAG, "stopAllEffects");

        return NERtcEngine.stopAllEffects();
    }

    @Override
    public int pauseEffect(int effectId) {
        Logging.i(TAG, "pauseEffect, effectId:" + effectId);

        return NERtcEngine.pauseEffect(effectId);
    }

    @Override
    public int resumeEffect(int effectId) {
        Logging.i(TAG, "resumeEffect, effectId:" + effectId);

        return NERtcEngine.resumeEffect(effectId);
    }

    @Override
    public int pauseAllEffects() {
        Logging.i(TAG, "pauseAllEffects");

        return NERtcEngine.pauseAllEffects();
    }

    @Override
    public int resumeAllEffects() {
        Logging.i(TAG, "resumeAllEffects");

        return NERtcEngine.resumeAllEffects();
    }

    /**
     * effectId picks the effect started by playEffect, and the volume is forwarded unchecked.
     */
    @Override
    public int setEffectSendVolume(int effectId, int volume) {
        Logging.i(TAG, "setEffectSendVolume, effectId:" + effectId + ", volume:" + volume);

        return NERtcEngine.setEffectSendVolume(effectId, volume);
    }

    @Override
    public int getEffectSendVolume(int effectId) {
        Logging.i(TAG, "getEffectSendVolume, effectId:" + effectId);

        return NERtcEngine.getEffectSendVolume(effectId);
    }

    @Override
    public int setEffectPlaybackVolume(int effectId, int volume) {
        Logging.i(TAG, "setEffectPlaybackVolume, effectId:" + effectId + ", volume:" + volume);

        return NERtcEngine.setEffectPlaybackVolume(effectId, volume);
    }

    @Override
    public int getEffectPlaybackVolume(int effectId) {
        Logging.i(TAG, "getEffectPlaybackVolume, effectId:" + effectId);

        return NERtcEngine.getEffectPlaybackVolume(effectId);
    }

    /**
     * Ear-return on or off and its volume are set in one call, and the engine's result is
     * returned.
     */
    @Override
    public int enableEarback(boolean enable, int volume) {
        Logging.i(TAG, "enableEarback, enable:" + enable + ", volume:" + volume);

        return NERtcEngine.enableEarback(enable, volume);
    }

    @Override
    public int setEarbackVolume(int volume) {
        Logging.i(TAG, "setEarbackVolume:" + volume);

        return NERtcEngine.setEarbackVolume(volume);
    }

    /**
     * The mute state is set on the engine, and the matching query below reads it back from the
     * engine.
     */
    @Override
    public int setPlayoutDeviceMute(boolean mute) {
        Logging.i(TAG, "setPlayoutDeviceMute:" + mute);

        return NERtcEngine.setPlayoutDeviceMute(mute);
    }

    @Override
    public boolean isPlayoutDeviceMute() {
        return NERtcEngine.isPlayoutDeviceMute();
    }

    @Override
    public int setRecordDeviceMute(boolean mute) {
        Logging.i(TAG, "setRecordDeviceMute:" + mute);

        return NERtcEngine.setRecordDeviceMute(mute);
    }

    @Override
    public boolean isRecordDeviceMute() {
        return NERtcEngine.isRecordDeviceMute();
    }

    /**
     * Logs the request and forwards it. The engine's result is not passed on.
     */
    @Override
    public void uploadSdkInfo() {
        Logging.i(TAG, "uploadSdkInfo");

        NERtcEngine.uploadSdkInfo();
    }

    /**
     * The profile integer is forwarded without mapping, and the engine's result is returned.
     */
    @Override
    public int setChannelProfile(int profile) {
        Logging.i(TAG, "setChannelProfile:" + profile);

        return NERtcEngine.setChannelProfile(profile);
    }

    /**
     * Only the flag is forwarded, and the engine's result is returned.
     */
    @Override
    public int enableDualStreamMode(boolean enabled) {
        Logging.i(TAG, "enableDualStreamMode:" + enabled);

        return NERtcEngine.enableDualStreamMode(enabled);
    }

    /**
     * The connection state comes straight from the engine, with no logging.
     */
    @Override
    public int getConnectionState() {
        return NERtcEngine.getConnectionState();
    }

    /**
     * The role integer is forwarded without mapping, and the engine's result is returned.
     */
    @Override
    public int setClientRole(int role) {
        Logging.i(TAG, "setClientRole:" + role);

        return NERtcEngine.setClientRole(role);
    }
}
