/*
 * Describes a render target for the local and remote canvas setup calls in NERtcEngine: a scaling
 * mode and an optional VideoSink, both read through getters.
 */
package com.netease.nertc;

import com.netease.lava.webrtc.VideoSink;

/**
 * 视频画布，可通过 videoSink 字段设置自定义渲染
 */
public class NERtcVideoCanvas {

    public int getScalingMode() {
        return scalingMode;
    }

    public VideoSink getVideoSink() {
        return videoSink;
    }

    /**
     * 缩放模式
     */
    public int scalingMode;

    /**
     * 自定义渲染
     */
    public VideoSink videoSink;

    /**
     * Starts with mode 0 and no sink.
     */
    public NERtcVideoCanvas() {
        this.scalingMode = 0;
        this.videoSink = null;
    }

}
