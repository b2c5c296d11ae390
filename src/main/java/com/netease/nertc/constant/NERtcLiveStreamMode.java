/*
 * Live stream push modes: video 0, audio 1.
 */
package com.netease.nertc.constant;

public interface NERtcLiveStreamMode {

    int kNERtcLsModeVideo = 0;

    int kNERtcLsModeAudio = 1;
}
