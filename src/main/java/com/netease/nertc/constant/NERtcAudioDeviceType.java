/*
 * Audio device kinds as plain ints: unknown 0, record 1, playout 2.
 */
package com.netease.nertc.constant;

public interface NERtcAudioDeviceType {
    int kNERtcAudioDeviceUnknown = 0;
    int kNERtcAudioDeviceRecord = 1;
    int kNERtcAudioDevicePlayout = 2;
}
