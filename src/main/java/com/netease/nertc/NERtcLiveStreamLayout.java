/*
 * Canvas size, background colour and image, and the per-user transcoding entries of a live stream.
 */
package com.netease.nertc;

/**
 * 旁路推流布局. backgroundColor is RGB without alpha.
 */
public class NERtcLiveStreamLayout {
    public int width;
    public int height;
    public int backgroundColor;
    public NERtcLiveStreamImageInfo backgroundImg;
    public NERtcLiveStreamUserTranscoding[] userTranscodingArray;
}
