/*
 * Audio sample format codes; only PCM16, with value 0, is defined.
 */
package com.netease.nertc.constant;

public interface NERtcAudioType {

    int kNERtcAudioTypePCM16 = 0;
}
