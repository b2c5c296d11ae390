/*
 * Stand-in for the platform SDK's NERtcLiveStreamUserTranscoding, with the defaults of the engine's
 * own com.netease.nertc.NERtcLiveStreamUserTranscoding.
 */
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamUserTranscoding {

    public enum NERtcLiveStreamVideoScaleMode {
        kNERtcLsModeVideoScaleFit,
        kNERtcLsModeVideoScaleCropFill
    }

    public long uid;
    public boolean videoPush = true;
    public boolean audioPush = true;
    public NERtcLiveStreamVideoScaleMode adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
    public int x;
    public int y;
    public int width;
    public int height;
}
