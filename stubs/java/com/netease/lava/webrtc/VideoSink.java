/*
 * Stand-in for the media library's VideoSink: where video frames are delivered.
 */
package com.netease.lava.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
