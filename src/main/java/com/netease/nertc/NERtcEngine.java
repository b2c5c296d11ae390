package com.netease.nertc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.lava.base.util.SystemPermissionUtils;

import java.util.List;

/**
 * NERTC 原生引擎
 */
public class NERtcEngine {
    /**
     *  初始化引擎
     *  @param context 引擎上下文参数
     */
    public static native int initialize(NERtcEngineContext context);

    /**
     *  释放引擎
     */
    public static native void release();

    /**
     *  设置频道模式
     *  @param mode 频道模式
     */
    public static native int setChannelProfile(int mode);

    /**
     *  设置视频配置
     *  @param config 视频配置参数
     */
    public static native int setVideoConfig(NERtcVideoConfig config);

    /**
     *  设置音频属性
     *  @param profile 音频属性
     *  @param scenario 音频场景
     */
    public static native int setAudioProfile(int profile, int scenario);

    /**
     *  设置本地视频镜像模式
     *  @param mirrorMode 镜像模式
     */
    public static native int setLocalVideoMirrorMode(int mirrorMode);

    /**
     *  获取连接状态
     *  @return 连接状态
     */
    public static native int getConnectionState();

    /**
     *  检查权限
     *  @param context 上下文
     *  @return 缺少的权限列表
     */
    public static List<String> checkPermission(Context context) {
        // Unlike the other members of this class, this one is not native: it forwards the context
        // to SystemPermissionUtils and returns that utility's result unchanged. Per the doc
        // comment above, the list holds the permissions that are missing.
        return SystemPermissionUtils.checkPermission(context);
    }

    /**
     *  加入指定频道
     *  @param token 安全认证签名
     *  @param channelName 频道名
     *  @param uid 用户ID
     */
    public static native int joinChannel(String token, String channelName, long uid);

    /**
     *  离开频道
     */
    public static native int leaveChannel();

    /**
     * 开启/关闭双流模式
     * @param enable false:关闭 <br> true:开启
     */
    public static native int enableDualStreamMode(boolean enable);

    /**
     *  打开/关闭本地视频采集
     * @param enable false:关闭采集 <br> true:打开采集
     */
    public static native int enableLocalVideo(boolean enable);

    /**
     *  暂停/恢复发送本地视频流
     *  @param mute true 暂停本地流 <br> false 恢复发送本地流
     */
    public static native int muteLocalVideoStream(boolean mute);

    /**
     *  启动本地视频预览
     */
    public static native int startVideoPreview() ;

    /**
     *  停止本地视频预览
     */
    public static native int stopVideoPreview();

    /**
     *  切换前后摄像头
     */
    public static native int switchCamera() ;

    /**
     *  设置本地视频画布
     * @param canvas 本地画布
     */
    public static native int setupLocalVideoCanvas(NERtcVideoCanvas canvas);

    /**
     *  设置本地辅流视频画布
     *  @param canvas 本地辅流画布
     */
    public static native int setupLocalSubStreamVideoCanvas(NERtcVideoCanvas canvas);
    /**
     *  设置远端视频画布
     *  @param uid 对端的用户ID
     *  @param canvas 远端画布
     */
    public static native int setupRemoteVideoCanvas(long uid, NERtcVideoCanvas canvas);

    /**
     *  设置远端辅流视频画布
     *  @param uid 对端的用户ID
     *  @param canvas 远端辅流画布
     */
    public static native int setupRemoteSubStreamVideoCanvas(long uid,
            NERtcVideoCanvas canvas);

    /**
     * 获取最大焦距
     */
    public static native int getCameraMaxZoom();

    /**
     * 获取当前焦距
     */
    public static native int getCameraCurrentZoom();

    /**
     * 设置焦距
     * @param zoom 焦距
     */
    public static native void setCameraZoomFactor(int zoom);


    /**
     * 判断摄像头是否支持缩放
     */
    public static native boolean isCameraZoomSupported();

    /**
     * 判断摄像头是否支持设置聚焦位置
     */
    public static native boolean isCameraFocusSupported();

    /**
     * 设置摄像头聚焦位置
     * @param  x 横坐标
     * @param  y 纵坐标
     */
    public static native int setCameraFocusPosition(float x, float y);

    /**
     * 判断摄像头是否支持调整曝光位置
     * @return true:是 <br> false:否
     */
    public static native boolean isCameraExposurePositionSupported();

    /**
     * 设置摄像头曝光位置
     * @param  x 横坐标
     * @param  y 纵坐标
     */
    public static native int setCameraExposurePosition(float x, float y);

    /**
     * 判断摄像头是否支持开启闪光灯
     * @return true:是 <br> false:否
     */
    public static native boolean isCameraTorchSupported();

    /**
     * 开启/关闭闪光灯
     * @param on true 开启 <br> false 关闭
     */
    public static native int setCameraTorchOn(boolean on);

    /**
     *  启动屏幕共享
     *  @param params 屏幕共享参数
     *  @param resultData 屏幕录制授权结果
     *  @param callback MediaProjection 回调
     */
    public static native int startScreenCapture(NERtcScreenCaptureParameters params,
        Intent resultData, MediaProjection.Callback callback);

    /**
     *  停止屏幕共享
     */
    public static native int stopScreenCapture();

    /**
     *  打开/关闭本地音频采集
     *  @param enable false 关闭 <br> true 打开
     */
    public static native int enableLocalAudio(boolean enable);

    /**
     *  暂停/恢复发送本地音频流
     *  @param mute true 暂停发送本地音频流 <br> false 恢复发送本地音频流
     */
    public static native int muteLocalAudioStream(boolean mute);

    /**
     *  订阅/取消订阅远端音频流
     *  @param uid 远端用户ID
     *  @param subscribe 订阅或者取消
     */
    public static native int subscribeRemoteAudioStream(long uid, boolean subscribe);

    /**
     *  订阅/取消订阅远端视频流
     *  @param uid 远端用户ID
     *  @param streamType 视频流类型
     *  @param subscribe 订阅或者取消
     */
    public static native int subscribeRemoteVideoStream(long uid, int streamType, boolean subscribe);

    /**
     *  订阅／取消订阅所有远端音频流
     *  @param subscribe 订阅或者取消
     */
    public static native int subscribeAllRemoteAudioStream(boolean subscribe);

    /**
     *  订阅／取消订阅远端辅流视频
     *  @param uid 远端用户ID
     *  @param subscribe 订阅或者取消
     */
    public static native int subscribeRemoteVideoSubStream(long uid, boolean subscribe);

    /**
     *  开始音频 dump
     */
    public static native int startAudioDump();

    /**
     *  结束音频 dump
     */
    public static native int stopAudioDump();

    /**
     *  设置用户角色
     *  @param role 角色
     */
    public static native int setClientRole(int role);

    /**
     *  设置音频数据回调
     *  @param observer 回调
     */
    public static native int setAudioFrameObserver(NERtcAudioFrameObserver observer);

    /**
     *  开启/关闭扬声器
     *  @param on false 关闭 <br> true 开启
     */
    public static native int setSpeakerphoneOn(boolean on);

    /**
     *  获取扬声器是否打开
     */
    public static native boolean isSpeakerphoneOn();

    /**
     *  设置录音音量
     *  @param volume 音量大小
     */
    public static native int adjustRecordingSignalVolume(int volume);

    /**
     *  设置播放音量
     *  @param volume 音量大小
     */
    public static native int adjustPlaybackSignalVolume(int volume);

    /**
     *  开启/关闭耳返
     *  @param enable false 关闭耳返 <br> true 开启耳返
     *  @param volume 耳返音量
     */
    public static native int enableEarback(boolean enable, int volume);

    /**
     *  设置耳返音量
     *  @param volume 耳返音量
     */
    public static native int setEarbackVolume(int volume);

    /**
     *  启用/关闭音量回调（{@link NERtcEngineEventHandler#onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[], int, int)}）
     *  @param enable false 关闭音量回调 <br> true 开启音量回调
     *  @param interval 回调时间间隔（毫秒）
     */
    public static native int enableAudioVolumeIndication(boolean enable, long interval);

    /**
     *  查询播放设备是否静音
     *  @return true 是 <br> false 否
     */
    public static native boolean isPlayoutDeviceMute();

    /**
     *  设置播放设备静音
     *  @param muted true 静音 <br> false 取消静音
     */
    public static native int setPlayoutDeviceMute(boolean muted);

    /**
     *  查询采集设备是否静音
     *  @return true 是 <br> false 否
     */
    public static native boolean isRecordDeviceMute();

    /**
     *  设置采集设备静音
     *  @param muted true 静音 <br> false 取消静音
     */
    public static native int setRecordDeviceMute(boolean muted);

    /**
     * 添加旁路推流任务
     * @param liveStreamTask 旁路推流任务
     * @param callback 结果回调
     */
    public static native int addLiveStreamTask(NERtcLiveStreamTaskInfo liveStreamTask,
            NERtcLiveStreamTaskCallback callback);

    /**
     * 更新旁路推流任务
     * @param liveStreamTask 旁路推流任务
     * @param callback 结果回调
     */
    public static native int updateLiveStreamTask(NERtcLiveStreamTaskInfo liveStreamTask,
            NERtcLiveStreamTaskCallback callback);

    /**
     * 移除旁路推流任务
     * @param taskId 任务id
     * @param callback 结果回调
     */
    public static native int removeLiveStreamTask(String taskId,
            NERtcLiveStreamTaskCallback callback);

    /**
     * 设置统计信息回调
     * @param observer 回调
     */
    public static native int setStatsObserver(NERtcMediaStatsObserver observer);

    /**
     * 开启/关闭外部视频源
     * @param enable true 开启 <br> false 关闭
     */
    public static native int setExternalVideoSource(boolean enable);

    /**
     * 开启/关闭外部音频源
     * @param enable true 开启 <br> false 关闭
     * @param sampleRate 采样率
     * @param channels 声道数
     */
    public static native int setExternalAudioSource(boolean enable, int sampleRate, int channels);

    /**
     * 推送外部音频数据
     * @param frame 音频数据
     */
    public static native int pushExternalAudioFrame(NERtcAudioExternalFrame frame);

    /**
     * 推送外部视频数据
     * @param frame 视频数据
     */
    public static native int pushExternalVideoFrame(NERtcVideoFrame frame);

    /**
     * 开始播放伴音
     * @param option 伴音选项
     */
    public static native int startAudioMixing(NERtcCreateAudioMixingOption option);

    /**
     * 停止播放伴音
     */
    public static native int stopAudioMixing();

    /**
     * 暂停播放伴音
     */
    public static native int pauseAudioMixing();

    /**
     * 恢复播放伴音
     */
    public static native int resumeAudioMixing();

    /**
     * 设置伴音发送音量
     * @param volume 音量
     */
    public static native int setAudioMixingSendVolume(int volume);

    /**
     * 获取伴音发送音量
     * @return 音量
     */
    public static native int getAudioMixingSendVolume();

    /**
     * 设置伴音播放音量
     * @param volume 音量
     */
    public static native int setAudioMixingPlaybackVolume(int volume);

    /**
     * 获取伴音播放音量
     * @return 播放音量
     */
    public static native int getAudioMixingPlaybackVolume();

    /**
     * 获取伴音时长
     * @return 时长
     */
    public static native long getAudioMixingDuration();


    /**
     * 获取伴音当前播放位置
     * @return 播放位置
     */
    public static native long getAudioMixingCurrentPosition();


    /**
     * 设置伴音播放位置
     * @param pos 播放位置
     */
    public static native int setAudioMixingPosition(long pos);

    /**
     * 开始播放音效
     * @param effectId 音效 ID
     * @param option 音效选项
     */
    public static native int playEffect(int effectId, NERtcCreateAudioEffectOption option);

    /**
     * 停止播放音效
     * @param effectId 音效 ID
     */
    public static native int stopEffect(int effectId);

    /**
     * 停止播放所有音效
     */
    public static native int stopAllEffects();

    /**
     * 暂停音效
     * @param effectId 音效 ID
     */
    public static native int pauseEffect(int effectId);

    /**
     * 暂停播放所有音效
     */
    public static native int pauseAllEffects();

    /**
     * 恢复播放音效
     * @param effectId 音效 ID
     */
    public static native int resumeEffect(int effectId);

    /**
     * 恢复播放所有音效
     */
    public static native int resumeAllEffects();


    /**
     * 设置音效发送音量
     * @param effectId 音效 ID
     * @param volume 音量
     */
    public static native int setEffectSendVolume(int effectId, int volume);

    /**
     * 获取音效发送音量
     * @param effectId 音效 ID
     * @return 发送音量
     */
    public static native int getEffectSendVolume(int effectId);

    /**
     * 设置音效播放音量
     * @param effectId 音效 ID
     * @param volume 音量
     */
    public static native int setEffectPlaybackVolume(int effectId, int volume);

    /**
     * 获取音效播放音量
     * @param effectId 音效 ID
     * @return 播放音量
     */
    public static native int getEffectPlaybackVolume(int effectId);

    /**
     * 上传 SDK 信息
     */
    public static native void uploadSdkInfo();

    /**
     *  设置参数
     *  @param params 参数
     */
    public static native int setParameters(String params);

    /**
     * 设置采集音频数据回调参数
     * @param format 音频数据格式
     */
    public static native int setRecordingAudioFrameParameters(NERtcAudioFrameRequestFormat format);

    /**
     * 设置混音后音频数据回调参数
     * @param format 音频数据格式
     */
    public static native int setMixedAudioFrameParameters(NERtcAudioFrameRequestFormat format);

    /**
     * 设置播放音频数据回调参数
     * @param format 音频数据格式
     */
    public static native int setPlaybackAudioFrameParameters(
            NERtcAudioFrameRequestFormat format);
}
