/*
 * A canvas image given by its url, position and size.
 */
package com.netease.nertc;

/**
 * 旁路推流画布上的图片
 */
public class NERtcLiveStreamImageInfo {
    public String url;
    public int x;
    public int y;
    public int width;
    public int height;
}
