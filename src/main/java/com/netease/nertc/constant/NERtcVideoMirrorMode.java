package com.netease.nertc.constant;

/**
 * NERtc video frame mirror mode
 * <p>
 * - 视频帧镜像模式
 */
public interface NERtcVideoMirrorMode {
    /**
     * Default mirror mode
     * <p>
     * - 默认镜像模式
     */
    int kNERtcVideoMirrorModeAuto = 0;
    /**
     * Enable video frame mirroring
     * <p>
     * - 启用视频帧镜像
     */
    int kNERtcVideoMirrorModeEnabled = 1;
    /**
     * Disable video frame mirroring
     * <p>
     * - 停用视频帧镜像
     */
    int kNERtcVideoMirrorModeDisabled = 2;
}
