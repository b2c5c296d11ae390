/*
 * Plain fields with no checks of their own; buffer size, dimensions and format code are not tied
 * together here.
 */
package com.netease.nertc;

/**
 * 外部视频帧, as pushExternalVideoFrame hands it to the engine. format takes the engine's codes
 * (NERtcVideoType: I420 0, NV21 2, RGBA 4).
 */
public class NERtcVideoFrame {
    public byte[] buffer;
    public int width;
    public int height;
    public long timestamp;
    public int rotation;
    public int format;
}
