/*
 * Audio scenario selectors: default 0, speech 1, music 2.
 */
package com.netease.nertc.constant;

public interface NERtcAudioScenarioType {

    int kNERtcAudioScenarioDefault = 0;

    int kNERtcAudioScenarioSpeech = 1;

    int kNERtcAudioScenarioMusic = 2;

}
