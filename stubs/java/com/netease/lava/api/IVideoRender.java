/*
 * Stand-in for the media library's IVideoRender: a video sink that a canvas draws into, with the
 * scaling types NERtcSurfaceViewRender takes.
 */
package com.netease.lava.api;

import com.netease.lava.webrtc.VideoSink;

public interface IVideoRender extends VideoSink {

    enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
