/*
 * Four plain ints that together describe one screen sharing setup.
 */
package com.netease.nertc;

/**
 * 屏幕共享参数. profile takes NERtcScreenProfileType, prefer NERtcSubStreamContentPrefer.
 */
public class NERtcScreenCaptureParameters {
    public int profile;
    public int frameRate;
    public int bitrate;
    public int prefer;
}
