/*
 * Plain fields for one layer: its size, the frame rate at each stage from capture to sending, and
 * three bitrates.
 */
package com.netease.nertc;

/**
 * 本地视频单层发送统计, one entry of NERtcVideoSendStats.videoLayers.
 */
public class NERtcVideoLayerSendStats {
    public int layerType;
    public int width;
    public int height;
    public int captureFrameRate;
    public int renderFrameRate;
    public int encoderFrameRate;
    public int sentFrameRate;
    public int sentBitrate;
    public int targetBitrate;
    public int encoderBitrate;
}
