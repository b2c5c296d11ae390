/*
 * Stand-in for the platform SDK's NERtcAudioProcessObserver: the howling event it is given.
 */
package com.netease.lava.nertc.sdk.audio;

public interface NERtcAudioProcessObserver {
    void onAudioHasHowling(boolean hasHowling);
}
