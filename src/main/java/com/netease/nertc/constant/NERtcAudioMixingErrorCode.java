/*
 * Audio mixing result codes: zero is OK, 1 is fatal, 100 is cannot-open.
 */
package com.netease.nertc.constant;

public interface NERtcAudioMixingErrorCode {

    int kNERtcAudioMixingErrorOK = 0;


    int kNERtcAudioMixingErrorFatal = 1;


    int kNERtcAudioMixingErrorCanNotOpen = 100;
}
