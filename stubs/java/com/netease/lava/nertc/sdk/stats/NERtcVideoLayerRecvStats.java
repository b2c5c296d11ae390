/*
 * Stand-in for the platform SDK's NERtcVideoLayerRecvStats: one received video layer.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoLayerRecvStats {
    public int layerType;
    public int width;
    public int height;
    public int receivedBitrate;
    public int fps;
    public int decoderOutputFrameRate;
    public int rendererOutputFrameRate;
    public int packetLossRate;
    public int totalFrozenTime;
    public int frozenRate;
}
