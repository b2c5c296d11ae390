/*
 * Local video settings passed to NERtcEngine.setVideoConfig: the caller sets the public fields and
 * the getters return them. Fields without an initializer start at 0. frontCamera starts true, and
 * cropMode and colorFormat are set to 0 explicitly.
 */
package com.netease.nertc;

/**
 *  本地视频配置
 */
public class NERtcVideoConfig {
    /**
     * 最大视频配置
     */
    public int maxProfile;
    /**
     * 视频宽和高
     */
    public int width;
    public int height;

    /**
     * 裁剪模式
     */
    public int cropMode = 0;

    /**
     * 期望帧率
     */
    public int frameRate;

    /**
     * 最小帧率
     */
    public int minFrameRate;

    /**
     * 码率
     */
    public int bitrate;

    /**
     * 最小码率
     */
    public int minBitrate;

    /**
     * 视频降级偏好
     */
    public int degradationPreference;

    /**
     * 摄像头类型
     */
    public int cameraType;
    /**
     * 是不是前置摄像头
     */
    public boolean frontCamera = true;

    /**
     * 颜色格式
     */
    public int colorFormat = 0;

    /**
     * The getters do no range checks and derive nothing, so resolution, frame rate and bitrate
     * values reach the reader exactly as the caller set them, zero included.
     */
    public int getMaxProfile() {
        return maxProfile;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCropMode() {
        return cropMode;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getMinFrameRate() {
        return minFrameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public int getDegradationPreference() {
        return degradationPreference;
    }

    public int getCameraType() {
        return cameraType;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int getColorFormat() {
        return colorFormat;
    }
}
