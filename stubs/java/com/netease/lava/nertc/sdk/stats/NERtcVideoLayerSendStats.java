/*
 * Stand-in for the platform SDK's NERtcVideoLayerSendStats: one sent video layer.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoLayerSendStats {
    public int layerType;
    public int width;
    public int height;
    public int captureFrameRate;
    public int renderFrameRate;
    public int encoderOutputFrameRate;
    public int sentFrameRate;
    public int sendBitrate;
    public int targetBitrate;
    public int encoderBitrate;
}
