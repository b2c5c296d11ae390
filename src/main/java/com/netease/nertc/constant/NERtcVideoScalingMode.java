package com.netease.nertc.constant;

/**
 * NERtc video frame scale mode
 * <p>
 * - 视频帧缩放模式
 */
public interface NERtcVideoScalingMode {
    /**
     * Scale the video frame to fit the view
     * <p>
     * - 缩放视频帧以适配视图
     */
    int kNERtcVideoScaleFit         = 0;

    /**
     * Scale the video frame to fully fill the view
     * <p>
     * - 缩放视频帧以填满视图
     */
    int kNERtcVideoScaleFullFill    = 1;

    /**
     * Scale the video frame to fill the view with cropping
     * <p>
     * - 缩放视频帧并裁剪填充视图
     */
    int kNERtcVideoScaleCropFill    = 2;
}
