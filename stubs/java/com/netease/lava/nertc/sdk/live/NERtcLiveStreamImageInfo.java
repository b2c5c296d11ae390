/*
 * Stand-in for the platform SDK's NERtcLiveStreamImageInfo: a picture on a live task's canvas.
 */
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamImageInfo {
    public String url;
    public int x;
    public int y;
    public int width;
    public int height;
}
