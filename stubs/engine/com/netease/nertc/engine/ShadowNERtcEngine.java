/*
 * Stand-in for the native engine library nertc_sdk, which can't be had here: a Robolectric shadow
 * that supplies NERtcEngine's native methods. It is plain: one user, no server, no media.
 *
 * It keeps what each call hands it (the latest arguments of every call, by method name) and answers
 * the getters from that; it keeps the parameters JSON and every key's latest value, pushed frames,
 * live tasks and effects. It answers 0 for what it accepts, 30003 for a null object argument, and
 * for joinChannel 30023 before initialize or after release and 30100 inside a channel, and 30101
 * for a leave outside a channel. It fires only what follows directly from a call, on the calling
 * thread. What would come from the network, a server or a device is not invented: the event
 * handler, audio frame observer and stats observer it was handed are kept, so that a caller
 * standing in for those sources can reach them. Everything is reset between tests.
 */
package com.netease.nertc.engine;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.nertc.NERtcAudioExternalFrame;
import com.netease.nertc.NERtcAudioFormat;
import com.netease.nertc.NERtcAudioFrame;
import com.netease.nertc.NERtcAudioFrameObserver;
import com.netease.nertc.NERtcAudioFrameRequestFormat;
import com.netease.nertc.NERtcCreateAudioEffectOption;
import com.netease.nertc.NERtcCreateAudioMixingOption;
import com.netease.nertc.NERtcEngine;
import com.netease.nertc.NERtcEngineContext;
import com.netease.nertc.NERtcEngineEventHandler;
import com.netease.nertc.NERtcLiveStreamTaskCallback;
import com.netease.nertc.NERtcLiveStreamTaskInfo;
import com.netease.nertc.NERtcMediaStatsObserver;
import com.netease.nertc.NERtcScreenCaptureParameters;
import com.netease.nertc.NERtcVideoCanvas;
import com.netease.nertc.NERtcVideoConfig;
import com.netease.nertc.NERtcVideoFrame;
import com.netease.nertc.util.IntegerReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Implements(NERtcEngine.class)
public class ShadowNERtcEngine {
    private static final int OK = 0;
    private static final int ERR_INVALID_PARAM = 30003;
    private static final int ERR_UNINITIALIZED = 30023;
    private static final int ERR_CHANNEL_ALREADY_JOINED = 30100;
    private static final int ERR_CHANNEL_NOT_JOINED = 30101;
    private static final int ERR_LS_TASK_NOT_FOUND = 1404;
    private static final int STATE_DISCONNECTED = 1;
    private static final int STATE_CONNECTED = 3;
    private static final int REASON_LEAVE_CHANNEL = 1;
    private static final int REASON_JOIN_SUCCEED = 6;
    private static final int VIDEO_TYPE_I420 = 0;
    private static final int BUFFER_TYPE_I420 = 3;
    private static final int PLANE_PADDING = 16;

    private static final Map<String, Object[]> sKept = new HashMap<>();
    private static NERtcEngineContext sContext;
    private static boolean sInitialized;
    private static boolean sInChannel;
    private static long sChannelCount;
    private static int sConnectionState = STATE_DISCONNECTED;
    private static int sRole;
    private static NERtcAudioFrameObserver sAudioFrameObserver;
    private static NERtcMediaStatsObserver sStatsObserver;
    private static final JSONObject sParameters = new JSONObject();
    private static final List<String> sParametersJson = new ArrayList<>();
    private static final Map<String, NERtcLiveStreamTaskInfo> sLiveTasks = new HashMap<>();
    private static final Map<Integer, NERtcCreateAudioEffectOption> sEffects = new HashMap<>();
    private static final Map<Integer, Integer> sEffectSendVolumes = new HashMap<>();
    private static final Map<Integer, Integer> sEffectPlaybackVolumes = new HashMap<>();
    private static final List<NERtcVideoFrame> sVideoFrames = new ArrayList<>();
    private static final List<NERtcAudioExternalFrame> sAudioFrames = new ArrayList<>();
    private static byte[] sCapturedFrame;

    // What reached the engine, for a test to read, and what it was handed, for a test to reach.

    /** The latest arguments of a call, by method name, or null if it never came. */
    public static Object[] kept(String call) {
        return sKept.get(call);
    }

    public static NERtcEngineContext context() {
        return sContext;
    }

    public static NERtcEngineEventHandler eventHandler() {
        return sContext == null ? null : sContext.eventHandler;
    }

    public static NERtcAudioFrameObserver audioFrameObserver() {
        return sAudioFrameObserver;
    }

    public static NERtcMediaStatsObserver statsObserver() {
        return sStatsObserver;
    }

    /** Every parameters JSON, in order of arrival. */
    public static List<String> parametersJson() {
        return sParametersJson;
    }

    /** Each parameter key's latest value. */
    public static JSONObject parameters() {
        return sParameters;
    }

    public static Map<String, NERtcLiveStreamTaskInfo> liveTasks() {
        return sLiveTasks;
    }

    public static Map<Integer, NERtcCreateAudioEffectOption> effects() {
        return sEffects;
    }

    public static List<NERtcVideoFrame> videoFrames() {
        return sVideoFrames;
    }

    public static List<NERtcAudioExternalFrame> audioFrames() {
        return sAudioFrames;
    }

    /** The engine's last captured I420 frame, packed, as the capture observer left it. */
    public static byte[] capturedFrame() {
        return sCapturedFrame;
    }

    /** Called between tests, by EngineResetter. */
    public static void reset() {
        sKept.clear();
        sContext = null;
        sInitialized = false;
        sInChannel = false;
        sChannelCount = 0;
        sConnectionState = STATE_DISCONNECTED;
        sRole = 0;
        sAudioFrameObserver = null;
        sStatsObserver = null;
        Iterator<String> keys = sParameters.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
        sParametersJson.clear();
        sLiveTasks.clear();
        sEffects.clear();
        sEffectSendVolumes.clear();
        sEffectPlaybackVolumes.clear();
        sVideoFrames.clear();
        sAudioFrames.clear();
        sCapturedFrame = null;
    }

    private static int keep(String call, Object... args) {
        sKept.put(call, args);
        return OK;
    }

    @SuppressWarnings("unchecked")
    private static <T> T answer(String call, int index, T otherwise) {
        Object[] args = sKept.get(call);
        return args == null ? otherwise : (T) args[index];
    }

    // Engine and channel

    @Implementation
    protected static int initialize(NERtcEngineContext context) {
        if (context == null) {
            return ERR_INVALID_PARAM;
        }
        sContext = context;
        sInitialized = true;
        return keep("initialize", context);
    }

    @Implementation
    protected static void release() {
        keep("release");
        sInitialized = false;
        sInChannel = false;
        sConnectionState = STATE_DISCONNECTED;
    }

    @Implementation
    protected static int joinChannel(String token, String channelName, long uid) {
        long start = System.currentTimeMillis();
        if (!sInitialized) {
            return ERR_UNINITIALIZED;
        }
        if (sInChannel) {
            return ERR_CHANNEL_ALREADY_JOINED;
        }
        keep("joinChannel", token, channelName, uid);
        sInChannel = true;
        sConnectionState = STATE_CONNECTED;
        sContext.eventHandler.onConnectionStateChange(STATE_CONNECTED, REASON_JOIN_SUCCEED);
        // The elapsed time reported here is only the stub's own few milliseconds. In the real
        // engine it spans a join over the network.
        sContext.eventHandler.onJoinChannel(++sChannelCount, uid, OK, System.currentTimeMillis() - start);
        return OK;
    }

    @Implementation
    protected static int leaveChannel() {
        if (!sInChannel) {
            return ERR_CHANNEL_NOT_JOINED;
        }
        keep("leaveChannel");
        sInChannel = false;
        sConnectionState = STATE_DISCONNECTED;
        sContext.eventHandler.onLeaveChannel(OK);
        sContext.eventHandler.onConnectionStateChange(STATE_DISCONNECTED, REASON_LEAVE_CHANNEL);
        return OK;
    }

    @Implementation
    protected static int getConnectionState() {
        return sConnectionState;
    }

    @Implementation
    protected static int setChannelProfile(int mode) {
        return keep("setChannelProfile", mode);
    }

    @Implementation
    protected static int setClientRole(int role) {
        int oldRole = sRole;
        sRole = role;
        if (sInChannel && oldRole != role) {
            sContext.eventHandler.onClientRoleChanged(oldRole, role);
        }
        return keep("setClientRole", role);
    }

    @Implementation
    protected static int setParameters(String params) {
        if (params == null) {
            return ERR_INVALID_PARAM;
        }
        try {
            JSONObject json = new JSONObject(params);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sParameters.put(key, json.get(key));
            }
        } catch (JSONException e) {
            return ERR_INVALID_PARAM;
        }
        sParametersJson.add(params);
        return OK;
    }

    @Implementation
    protected static void uploadSdkInfo() {
        keep("uploadSdkInfo");
    }

    // Local video and the camera

    @Implementation
    protected static int setVideoConfig(NERtcVideoConfig config) {
        return config == null ? ERR_INVALID_PARAM : keep("setVideoConfig", config);
    }

    @Implementation
    protected static int setLocalVideoMirrorMode(int mirrorMode) {
        return keep("setLocalVideoMirrorMode", mirrorMode);
    }

    @Implementation
    protected static int enableLocalVideo(boolean enable) {
        return keep("enableLocalVideo", enable);
    }

    @Implementation
    protected static int muteLocalVideoStream(boolean mute) {
        return keep("muteLocalVideoStream", mute);
    }

    @Implementation
    protected static int startVideoPreview() {
        return keep("startVideoPreview");
    }

    @Implementation
    protected static int stopVideoPreview() {
        return keep("stopVideoPreview");
    }

    @Implementation
    protected static int enableDualStreamMode(boolean enable) {
        return keep("enableDualStreamMode", enable);
    }

    @Implementation
    protected static int switchCamera() {
        return keep("switchCamera");
    }

    // No camera is here: nothing is supported, and the maximum zoom is 0.

    @Implementation
    protected static boolean isCameraZoomSupported() {
        return false;
    }

    @Implementation
    protected static int getCameraMaxZoom() {
        return 0;
    }

    @Implementation
    protected static int getCameraCurrentZoom() {
        return answer("setCameraZoomFactor", 0, 0);
    }

    @Implementation
    protected static void setCameraZoomFactor(int zoom) {
        keep("setCameraZoomFactor", zoom);
    }

    @Implementation
    protected static boolean isCameraFocusSupported() {
        return false;
    }

    @Implementation
    protected static int setCameraFocusPosition(float x, float y) {
        return keep("setCameraFocusPosition", x, y);
    }

    @Implementation
    protected static boolean isCameraExposurePositionSupported() {
        return false;
    }

    @Implementation
    protected static int setCameraExposurePosition(float x, float y) {
        return keep("setCameraExposurePosition", x, y);
    }

    @Implementation
    protected static boolean isCameraTorchSupported() {
        return false;
    }

    @Implementation
    protected static int setCameraTorchOn(boolean on) {
        return keep("setCameraTorchOn", on);
    }

    // Canvases

    @Implementation
    protected static int setupLocalVideoCanvas(NERtcVideoCanvas canvas) {
        return keep("setupLocalVideoCanvas", canvas);
    }

    @Implementation
    protected static int setupLocalSubStreamVideoCanvas(NERtcVideoCanvas canvas) {
        return keep("setupLocalSubStreamVideoCanvas", canvas);
    }

    @Implementation
    protected static int setupRemoteVideoCanvas(long uid, NERtcVideoCanvas canvas) {
        return keep("setupRemoteVideoCanvas", uid, canvas);
    }

    @Implementation
    protected static int setupRemoteSubStreamVideoCanvas(long uid, NERtcVideoCanvas canvas) {
        return keep("setupRemoteSubStreamVideoCanvas", uid, canvas);
    }

    // Screen capture

    @Implementation
    protected static int startScreenCapture(NERtcScreenCaptureParameters params, Intent resultData,
                                            MediaProjection.Callback callback) {
        return params == null ? ERR_INVALID_PARAM : keep("startScreenCapture", params, resultData, callback);
    }

    @Implementation
    protected static int stopScreenCapture() {
        return keep("stopScreenCapture");
    }

    // Local audio

    @Implementation
    protected static int setAudioProfile(int profile, int scenario) {
        return keep("setAudioProfile", profile, scenario);
    }

    @Implementation
    protected static int enableLocalAudio(boolean enable) {
        return keep("enableLocalAudio", enable);
    }

    @Implementation
    protected static int muteLocalAudioStream(boolean mute) {
        return keep("muteLocalAudioStream", mute);
    }

    @Implementation
    protected static int setSpeakerphoneOn(boolean on) {
        return keep("setSpeakerphoneOn", on);
    }

    @Implementation
    protected static boolean isSpeakerphoneOn() {
        return answer("setSpeakerphoneOn", 0, false);
    }

    @Implementation
    protected static int adjustRecordingSignalVolume(int volume) {
        return keep("adjustRecordingSignalVolume", volume);
    }

    @Implementation
    protected static int adjustPlaybackSignalVolume(int volume) {
        return keep("adjustPlaybackSignalVolume", volume);
    }

    @Implementation
    protected static int enableEarback(boolean enable, int volume) {
        return keep("enableEarback", enable, volume);
    }

    @Implementation
    protected static int setEarbackVolume(int volume) {
        return keep("setEarbackVolume", volume);
    }

    @Implementation
    protected static int enableAudioVolumeIndication(boolean enable, long interval) {
        return keep("enableAudioVolumeIndication", enable, interval);
    }

    @Implementation
    protected static int setPlayoutDeviceMute(boolean muted) {
        return keep("setPlayoutDeviceMute", muted);
    }

    @Implementation
    protected static boolean isPlayoutDeviceMute() {
        return answer("setPlayoutDeviceMute", 0, false);
    }

    @Implementation
    protected static int setRecordDeviceMute(boolean muted) {
        return keep("setRecordDeviceMute", muted);
    }

    @Implementation
    protected static boolean isRecordDeviceMute() {
        return answer("setRecordDeviceMute", 0, false);
    }

    @Implementation
    protected static int startAudioDump() {
        return keep("startAudioDump");
    }

    @Implementation
    protected static int stopAudioDump() {
        return keep("stopAudioDump");
    }

    // Remote subscriptions

    @Implementation
    protected static int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        return keep("subscribeRemoteAudioStream", uid, subscribe);
    }

    @Implementation
    protected static int subscribeAllRemoteAudioStream(boolean subscribe) {
        return keep("subscribeAllRemoteAudioStream", subscribe);
    }

    @Implementation
    protected static int subscribeRemoteVideoStream(long uid, int streamType, boolean subscribe) {
        return keep("subscribeRemoteVideoStream", uid, streamType, subscribe);
    }

    @Implementation
    protected static int subscribeRemoteVideoSubStream(long uid, boolean subscribe) {
        return keep("subscribeRemoteVideoSubStream", uid, subscribe);
    }

    // Live stream tasks: each call's callback gets the task's result at once.

    @Implementation
    protected static int addLiveStreamTask(NERtcLiveStreamTaskInfo task, NERtcLiveStreamTaskCallback callback) {
        if (task == null) {
            return ERR_INVALID_PARAM;
        }
        sLiveTasks.put(task.taskId, task);
        callback.onNERtcLiveStreamTaskCallback(task.taskId, task.streamUrl, OK);
        return OK;
    }

    @Implementation
    protected static int updateLiveStreamTask(NERtcLiveStreamTaskInfo task, NERtcLiveStreamTaskCallback callback) {
        if (task == null) {
            return ERR_INVALID_PARAM;
        }
        boolean known = sLiveTasks.containsKey(task.taskId);
        if (known) {
            sLiveTasks.put(task.taskId, task);
        }
        callback.onNERtcLiveStreamTaskCallback(task.taskId, task.streamUrl, known ? OK : ERR_LS_TASK_NOT_FOUND);
        return OK;
    }

    @Implementation
    protected static int removeLiveStreamTask(String taskId, NERtcLiveStreamTaskCallback callback) {
        if (taskId == null) {
            return ERR_INVALID_PARAM;
        }
        NERtcLiveStreamTaskInfo task = sLiveTasks.remove(taskId);
        callback.onNERtcLiveStreamTaskCallback(taskId, task == null ? null : task.streamUrl,
                task == null ? ERR_LS_TASK_NOT_FOUND : OK);
        return OK;
    }

    // Observers

    @Implementation
    protected static int setAudioFrameObserver(NERtcAudioFrameObserver observer) {
        sAudioFrameObserver = observer;
        return OK;
    }

    @Implementation
    protected static int setStatsObserver(NERtcMediaStatsObserver observer) {
        sStatsObserver = observer;
        return OK;
    }

    @Implementation
    protected static int setRecordingAudioFrameParameters(NERtcAudioFrameRequestFormat format) {
        return format == null ? ERR_INVALID_PARAM : keep("setRecordingAudioFrameParameters", format);
    }

    @Implementation
    protected static int setPlaybackAudioFrameParameters(NERtcAudioFrameRequestFormat format) {
        return format == null ? ERR_INVALID_PARAM : keep("setPlaybackAudioFrameParameters", format);
    }

    @Implementation
    protected static int setMixedAudioFrameParameters(NERtcAudioFrameRequestFormat format) {
        return format == null ? ERR_INVALID_PARAM : keep("setMixedAudioFrameParameters", format);
    }

    // External sources

    @Implementation
    protected static int setExternalVideoSource(boolean enable) {
        return keep("setExternalVideoSource", enable);
    }

    @Implementation
    protected static int setExternalAudioSource(boolean enable, int sampleRate, int channels) {
        return keep("setExternalAudioSource", enable, sampleRate, channels);
    }

    /**
     * With the external source on, the frame is what the microphone would have recorded: it reaches
     * the audio frame observer as a recorded frame, on a copy of its data.
     */
    @Implementation
    protected static int pushExternalAudioFrame(NERtcAudioExternalFrame frame) {
        if (frame == null) {
            return ERR_INVALID_PARAM;
        }
        sAudioFrames.add(frame);
        if (answer("setExternalAudioSource", 0, false) && sAudioFrameObserver != null) {
            NERtcAudioFrame recorded = new NERtcAudioFrame();
            recorded.audioFormat = new NERtcAudioFormat();
            recorded.audioFormat.channels = frame.channels;
            recorded.audioFormat.sampleRate = frame.sampleRate;
            recorded.audioFormat.bytesPerSample = frame.bytesPerSample;
            recorded.audioFormat.samplesPerChannel = frame.samplesPerChannel;
            recorded.data = ByteBuffer.wrap(frame.data.clone());
            sAudioFrameObserver.onAudioFrameDidRecord(recorded);
        }
        return OK;
    }

    /**
     * With the external source on and the capture observer enabled, an I420 frame is what the
     * camera would have captured: it is laid out in a direct buffer with each plane at its own
     * offset and rows wider than the plane, handed to the event handler's onCaptureVideoFrame, and
     * what the handler leaves in the buffer is kept as the captured frame.
     */
    @Implementation
    protected static int pushExternalVideoFrame(NERtcVideoFrame frame) {
        if (frame == null) {
            return ERR_INVALID_PARAM;
        }
        sVideoFrames.add(frame);
        if (answer("setExternalVideoSource", 0, false) && frame.format == VIDEO_TYPE_I420
                && sParameters.optBoolean("kNERtcKeyVideoCaptureObserverEnabled")) {
            capture(frame);
        }
        return OK;
    }

    private static void capture(NERtcVideoFrame frame) {
        int chromaWidth = (frame.width + 1) / 2;
        int chromaHeight = (frame.height + 1) / 2;
        int[] widths = {frame.width, chromaWidth, chromaWidth};
        int[] heights = {frame.height, chromaHeight, chromaHeight};
        int[] strides = new int[3];
        int[] offsets = new int[3];
        int size = 0;
        for (int plane = 0; plane < 3; plane++) {
            strides[plane] = widths[plane] + PLANE_PADDING;
            offsets[plane] = size + PLANE_PADDING;
            size = offsets[plane] + strides[plane] * heights[plane];
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        copyPlanes(frame.buffer, buffer, widths, heights, strides, offsets, true);

        IntegerReference type = new IntegerReference();
        type.value = VIDEO_TYPE_I420;
        IntegerReference textureId = new IntegerReference();
        sContext.eventHandler.onCaptureVideoFrame(buffer, type, frame.width, frame.height, BUFFER_TYPE_I420,
                strides, offsets, frame.rotation, textureId);

        sCapturedFrame = new byte[frame.buffer.length];
        copyPlanes(sCapturedFrame, buffer, widths, heights, strides, offsets, false);
    }

    /** Copies each row between the packed frame and the strided buffer, into the buffer or out of it. */
    private static void copyPlanes(byte[] packed, ByteBuffer buffer, int[] widths, int[] heights,
                                   int[] strides, int[] offsets, boolean intoBuffer) {
        int packedOffset = 0;
        for (int plane = 0; plane < 3; plane++) {
            for (int row = 0; row < heights[plane]; row++) {
                buffer.position(offsets[plane] + row * strides[plane]);
                if (intoBuffer) {
                    buffer.put(packed, packedOffset, widths[plane]);
                } else {
                    buffer.get(packed, packedOffset, widths[plane]);
                }
                packedOffset += widths[plane];
            }
        }
        buffer.position(0);
    }

    // Audio mixing: no file is decoded here, so the duration is 0.

    @Implementation
    protected static int startAudioMixing(NERtcCreateAudioMixingOption option) {
        if (option == null) {
            return ERR_INVALID_PARAM;
        }
        keep("setAudioMixingSendVolume", option.sendVolume);
        keep("setAudioMixingPlaybackVolume", option.playbackVolume);
        keep("setAudioMixingPosition", 0L);
        return keep("startAudioMixing", option);
    }

    @Implementation
    protected static int stopAudioMixing() {
        return keep("stopAudioMixing");
    }

    @Implementation
    protected static int pauseAudioMixing() {
        return keep("pauseAudioMixing");
    }

    @Implementation
    protected static int resumeAudioMixing() {
        return keep("resumeAudioMixing");
    }

    @Implementation
    protected static int setAudioMixingSendVolume(int volume) {
        return keep("setAudioMixingSendVolume", volume);
    }

    @Implementation
    protected static int getAudioMixingSendVolume() {
        return answer("setAudioMixingSendVolume", 0, 0);
    }

    @Implementation
    protected static int setAudioMixingPlaybackVolume(int volume) {
        return keep("setAudioMixingPlaybackVolume", volume);
    }

    @Implementation
    protected static int getAudioMixingPlaybackVolume() {
        return answer("setAudioMixingPlaybackVolume", 0, 0);
    }

    @Implementation
    protected static long getAudioMixingDuration() {
        return 0;
    }

    @Implementation
    protected static long getAudioMixingCurrentPosition() {
        // The position comes only from the last setAudioMixingPosition or the 0 that
        // startAudioMixing stores, so in this stub it never moves with time. The real engine's
        // position advances while the mix plays.
        return answer("setAudioMixingPosition", 0, 0L);
    }

    @Implementation
    protected static int setAudioMixingPosition(long pos) {
        return keep("setAudioMixingPosition", pos);
    }

    // Audio effects

    @Implementation
    protected static int playEffect(int effectId, NERtcCreateAudioEffectOption option) {
        if (option == null) {
            return ERR_INVALID_PARAM;
        }
        sEffects.put(effectId, option);
        sEffectSendVolumes.put(effectId, option.sendVolume);
        sEffectPlaybackVolumes.put(effectId, option.playbackVolume);
        return OK;
    }

    @Implementation
    protected static int stopEffect(int effectId) {
        sEffects.remove(effectId);
        return keep("stopEffect", effectId);
    }

    @Implementation
    protected static int stopAllEffects() {
        sEffects.clear();
        return keep("stopAllEffects");
    }

    @Implementation
    protected static int pauseEffect(int effectId) {
        return keep("pauseEffect", effectId);
    }

    @Implementation
    protected static int pauseAllEffects() {
        return keep("pauseAllEffects");
    }

    @Implementation
    protected static int resumeEffect(int effectId) {
        return keep("resumeEffect", effectId);
    }

    @Implementation
    protected static int resumeAllEffects() {
        return keep("resumeAllEffects");
    }

    @Implementation
    protected static int setEffectSendVolume(int effectId, int volume) {
        sEffectSendVolumes.put(effectId, volume);
        return OK;
    }

    @Implementation
    protected static int getEffectSendVolume(int effectId) {
        return sEffectSendVolumes.getOrDefault(effectId, 0);
    }

    @Implementation
    protected static int setEffectPlaybackVolume(int effectId, int volume) {
        sEffectPlaybackVolumes.put(effectId, volume);
        return OK;
    }

    @Implementation
    protected static int getEffectPlaybackVolume(int effectId) {
        return sEffectPlaybackVolumes.getOrDefault(effectId, 0);
    }
}
