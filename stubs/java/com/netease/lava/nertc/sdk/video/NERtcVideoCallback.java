/*
 * Stand-in for the platform SDK's NERtcVideoCallback: a captured frame, which the callback may
 * change; true hands the change back to the engine.
 */
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame videoFrame);
}
