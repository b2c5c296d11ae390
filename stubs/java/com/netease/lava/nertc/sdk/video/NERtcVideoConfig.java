/*
 * Stand-in for the platform SDK's NERtcVideoConfig, with the defaults of the engine's own
 * com.netease.nertc.NERtcVideoConfig.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {

    public enum NERtcDegradationPreference {
        DEGRADATION_MAINTAIN_FRAMERATE,
        DEGRADATION_MAINTAIN_QUALITY,
        DEGRADATION_BALANCED
    }

    public int videoProfile;
    public int width;
    public int height;
    public int videoCropMode = 0;
    public int cameraType;
    public boolean frontCamera = true;
    public int colorFormat = 0;
    public NERtcDegradationPreference degradationPrefer;
}
