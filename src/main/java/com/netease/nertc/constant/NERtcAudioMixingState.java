/*
 * Audio mixing end states: finished is 0, failed is 1.
 */
package com.netease.nertc.constant;

public interface NERtcAudioMixingState {

    int kNERtcAudioMixingStateFinished = 0;


    int kNERtcAudioMixingStateFailed = 1;
}
