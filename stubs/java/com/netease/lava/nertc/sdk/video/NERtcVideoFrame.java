/*
 * Stand-in for the platform SDK's NERtcVideoFrame: a raw or texture video frame.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {

    public enum Format {
        I420,
        NV21,
        RGBA,
        TEXTURE_OES,
        TEXTURE_RGB
    }

    public byte[] data;
    public int width;
    public int height;
    public long timeStamp;
    public int rotation;
    public Format format;
    public int textureId;
    public float[] transformMatrix;
}
