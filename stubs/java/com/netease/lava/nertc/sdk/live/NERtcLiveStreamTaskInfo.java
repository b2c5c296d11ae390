/*
 * Stand-in for the platform SDK's NERtcLiveStreamTaskInfo: the task fields, and the live mode that
 * NERtcImplementation converts for the engine.
 */
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamTaskInfo {

    public enum NERtcLiveStreamMode {
        kNERtcLsModeVideo,
        kNERtcLsModeAudio
    }

    public String taskId;
    public String url;
    public boolean serverRecordEnabled;
    public NERtcLiveStreamMode liveMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
    public NERtcLiveStreamLayout layout;
}
