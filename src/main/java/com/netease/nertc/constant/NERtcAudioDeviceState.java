/*
 * Audio device states as int constants: active is 0, unactive is 1.
 */
package com.netease.nertc.constant;

public interface NERtcAudioDeviceState {

    int kNERtcAudioDeviceActive = 0;
    int kNERtcAudioDeviceUnactive = 1;
}
