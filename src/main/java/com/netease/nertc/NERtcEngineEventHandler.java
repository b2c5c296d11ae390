package com.netease.nertc;

import com.netease.nertc.util.IntegerReference;

import java.nio.ByteBuffer;

/**
 * Every method here is abstract with no default body, so each implementation must define all of
 * them. Adding a method to this interface breaks every existing implementer.
 */
public interface NERtcEngineEventHandler {

    /**
     *  加入频道回调
     *  @param channelId 加入的频道ID
     *  @param uid 用户ID
     *  @param result 结果
     *  @param elapsed 加入频道耗时
     */
    void onJoinChannel(long channelId, long uid, int result, long elapsed);

    /**
     *  离开频道回调
     *  @param reason 原因
     */
    void onLeaveChannel(int reason);

    /**
     *  与服务器断开连接
     *  @param reason 原因
     */
    void onDisconnect(int reason);

    /**
     *  断线重连开始
     *  @param channelId 频道ID
     *  @param uid 用户ID
     */
    void onReconnectingStart(long channelId, long uid);

    /**
     *  重新加入频道回调
     *  @param channelId 频道ID
     *  @param uid 用户ID
     *  @param result 结果
     *  @param elapsed 耗时
     */
    void onRejoinChannel(long channelId, long uid, int result, long elapsed);

    /**
     *  连接状态发生变化
     *  @param previousState 变化前的状态
     *  @param currState 变化后的状态
     */
    void onConnectionStateChange(int previousState, int currState);

    /**
     *  错误回调
     *  @param errorCode 错误码
     *  @param errorDesc 错误消息
     */
    void onError(int errorCode, String errorDesc);

    /**
     *  告警回调
     *  @param warningCode 告警码
     *  @param warningDesc 告警消息
     */
    void onWarning(int warningCode, String warningDesc);

    /**  远端用户音量回调
     *  @param volumes 各用户的音量信息
     *  @param totalVolume 总音量
     *  @param vad 语音活动检测结果
     */
    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int totalVolume, int vad);

    /** 本地音量回调
     *  @param volume 本地音量
     */
    void onLocalAudioVolumeIndication(int volume);

    /** 啸叫检测回调
     *  @param status true 出现啸叫 <br> false 啸叫消失
     */
    void onAudioHowling(boolean status);

    /** 音频设备状态改变
     * @param deviceId 设备Id
     * @param deviceType 设备类型
     * @param deviceState 设备状态
     */
    void onAudioDeviceStateChanged(String deviceId, int deviceType, int deviceState);

    /**
     * 视频设备状态通知
     * @param deviceId 设备Id
     * @param deviceType 设备类型
     * @param deviceState 设备状态
     */
    void onVideoDeviceStateChanged(String deviceId, int deviceType, int deviceState);

    /**
     * 音频默认设备改变通知
     * @param deviceId 设备Id
     * @param deviceType 设备类型
     */
    void onAudioDefaultDeviceChanged(String deviceId, int deviceType);

    /**
     * 音频路由改变通知
     * @param deviceType 输出设备类型
     */
    void onAudioDeviceRoutingDidChange(int deviceType);

    /** 摄像头聚焦区域改变回调
     * @param left 左
     * @param top 上
     * @param right 右
     * @param bottom 下
     */
    void onCameraFocusChanged(int left, int top, int right, int bottom);

    /** 摄像头曝光区域改变回调
     * @param left 左
     * @param top 上
     * @param right 右
     * @param bottom 下
     */
    void onCameraExposureChanged(int left, int top, int right, int bottom);

    /**
     *  远端用户首帧视频解码回调
     *  @param userID 用户Id
     *  @param width  视频宽度
     *  @param height 视频高度
     */
    void onFirstVideoFrameDecoded(long userID, int width, int height);

    /**
     * 收到首帧音频数据回调
     * @param userID 用户id
     */
    void onFirstAudioDataReceived(long userID);

    /**
     *  远端首帧音频解码回调
     *  @param userID 用户id
     */
    void onFirstAudioFrameDecoded(long userID);

    /**
     *  收到首帧视频数据回调
     *  @param userID 用户id
     */
    void onFirstVideoDataReceived(long userID);

    /**
     *  有用户加入回调
     *  @param userId 用户id
     *  @param userName 用户名称
     */
    void onUserJoined(long userId, String userName);

    /**
     *  有用户离开回调
     *  @param userId 用户id
     *  @param reason 原因
     */
    void onUserLeft(long userId, int reason);

    /**
     *  用户视频配置更新回调
     *  @param userId 用户id
     *  @param profile 视频配置
     */
    void onUserVideoProfileUpdate(long userId, int profile);

    /**
     *  用户开启视频回调
     *  @param userId 用户id
     *  @param profile 视频配置
     */
    void onUserVideoStart(long userId, int profile);

    /**
     *  用户关闭视频回调
     *  @param userId 用户id
     */
    void onUserVideoStop(long userId);

    /**
     *  用户开启辅流视频回调
     *  @param userId 用户id
     *  @param profile 辅流视频配置
     */
    void onUserSubStreamVideoStart(long userId, int profile);

    /**
     *  用户关闭辅流视频回调
     *  @param userId 用户id
     */
    void onUserSubStreamVideoStop(long userId);
    /**
     *  用户开启音频回调
     *  @param userId 用户id
     */
    void onUserAudioStart(long userId);

    /**
     *  用户关闭音频回调
     *  @param userId 用户id
     */
    void onUserAudioStop(long userId);

    /**
     *  用户音频静音状态回调
     *  @param userID 用户id
     *  @param audioMute true 静音 <br> false 解静音
     */
    void onUserAudioMute(long userID, boolean audioMute);

    /**
     *  用户视频静音状态回调
     *  @param userId 用户id
     *  @param videoMute true 静音 <br> false 解静音
     */
    void onUserVideoMute(long userId, boolean videoMute);

    /**
     *  添加旁路推流任务回调
     *  @param taskId 任务id
     *  @param pushUrl 推流地址
     *  @param errCode 错误码
     */
    void onAddLiveStreamTask(String taskId, String pushUrl, int errCode);

    /**
     * 更新旁路推流任务回调
     *
     * @param taskId 任务id
     * @param pushUrl 推流地址
     * @param errCode 错误码
     */
    void onUpdateLiveStreamTask(String taskId, String pushUrl, int errCode);

    /**
     *  移除旁路推流任务回调
     *
     * @param taskId 任务id
     * @param errCode 错误码
     */
    void onRemoveLiveStreamTask(String taskId, int errCode);

    /**
     *  旁路推流状态回调
     *  @param taskId 任务id
     *  @param url 推流地址
     *  @param status 状态
     */
    void onLiveStreamState(
            String taskId,
            String url,
            int status);

    /**
     *  用户角色改变回调
     *  @param oldRole 原角色
     *  @param newRole 新角色
     */
    void onClientRoleChanged(int oldRole, int newRole);

    /**
     * 伴音状态改变回调
     *
     * @param state 当前播放状态
     * @param error 错误码
     */
    void onAudioMixingStateChanged(int state, int error);

    /**
     * 伴音播放时间戳回调
     *
     * @param timestamp 当前播放的时间戳
     */
    void onAudioMixingTimestampUpdate(long timestamp);

    /**
     * 音效播放结束回调
     *
     * @param effectId 音效ID
     */
    void onAudioEffectFinished(int effectId);

    void onReleasedHwResources(int reason);

    /**
     * type and textureId are IntegerReference holders, and strides and memOffsets are int arrays.
     * Both are passed by reference, so values the handler writes into them are visible to the
     * caller once this returns.
     */
    void onCaptureVideoFrame(ByteBuffer buf, IntegerReference type, int width, int height,
            int bufferType, int[] strides, int[] memOffsets, int rotation, IntegerReference textureId);

}
