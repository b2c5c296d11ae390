/*
 * Stand-in for the platform SDK's NERtcScreenConfig: the encoding settings of a screen capture.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcScreenConfig {

    public enum NERtcSubStreamContentPrefer {
        CONTENT_PREFER_MOTION,
        CONTENT_PREFER_DETAILS
    }

    /**
     * Frames per second, by the engine's values (NERtcVideoFramerateType).
     */
    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_DEFAULT(0),
        FRAME_RATE_FPS_7(7),
        FRAME_RATE_FPS_10(10),
        FRAME_RATE_FPS_15(15),
        FRAME_RATE_FPS_24(24),
        FRAME_RATE_FPS_30(30);

        private final int mValue;

        NERtcVideoFrameRate(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public int videoProfile;
    public NERtcVideoFrameRate frameRate;
    public int bitrate;
    public NERtcSubStreamContentPrefer contentPrefer;
}
