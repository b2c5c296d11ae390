package com.netease.nertc.constant;

/**
 * NERtc video frame rotation mode
 * <p>
 * - 视频帧旋转模式
 */
public interface NERtcVideoRotation {
    /**
     * Do not rotate
     * <p>
     * - 不旋转
     */
    int kNERtcVideoRotation_0   = 0;

    /**
     * Rotate 90 degrees
     * <p>
     * - 旋转 90 度
     */
    int kNERtcVideoRotation_90  = 90;

    /**
     * Rotate 180 degrees
     * <p>
     * - 旋转 180 度
     */
    int kNERtcVideoRotation_180 = 180;

    /**
     * Rotate 270 degrees
     * <p>
     * - 旋转 270 度
     */
    int kNERtcVideoRotation_270 = 270;
}
