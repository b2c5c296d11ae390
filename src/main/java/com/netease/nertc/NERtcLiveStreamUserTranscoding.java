/*
 * Places one user's video on the live stream's composed canvas by x, y, width and height, and says
 * whether that user's audio and video are pushed; the getters return the public fields as set.
 */
package com.netease.nertc;

/**
 * Both push flags start true and adaption starts at 0, so a new entry pushes audio and video
 * unless the caller turns them off.
 */
public class NERtcLiveStreamUserTranscoding {
    /**
     * 用户的uid
     */
    public long uid;
    /**
     * 视频在合成画布上的横坐标
     */
    public int x;
    /**
     * 视频在合成画布上的纵坐标
     */
    public int y;
    /**
     * 视频在合成画布上的宽度
     */
    public int width;
    /**
     * 视频在合成画布上的高度
     */
    public int height;
    /**
     * 是否推送视频流
     */
    public boolean videoPush = true;
    /**
     * 是否推送音频流
     */
    public boolean audioPush = true;
    /**
     * 画面适配模式
     */
    public int adaption = 0;

    public long getUid() {
        return uid;
    }

    public boolean isVideoPush() {
        return videoPush;
    }

    public boolean isAudioPush() {
        return audioPush;
    }

    public int getAdaption() {
        return adaption;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
