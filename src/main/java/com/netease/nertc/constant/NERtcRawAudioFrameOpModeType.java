/*
 * Raw audio frame access modes: read-only 0, read-write 1.
 */
package com.netease.nertc.constant;

public interface NERtcRawAudioFrameOpModeType {

    int kNERtcRawAudioFrameOpModeReadOnly = 0;

    int kNERtcRawAudioFrameOpModeReadWrite = 1;
}
