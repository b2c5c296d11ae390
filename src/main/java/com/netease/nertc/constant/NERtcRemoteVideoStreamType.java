/*
 * Remote video stream choice: high 0, low 1, none 2.
 */
package com.netease.nertc.constant;

public interface NERtcRemoteVideoStreamType {

    int kNERtcRemoteVideoStreamTypeHigh = 0;

    int kNERtcRemoteVideoStreamTypeLow = 1;

    int kNERtcRemoteVideoStreamTypeNone = 2;
}
