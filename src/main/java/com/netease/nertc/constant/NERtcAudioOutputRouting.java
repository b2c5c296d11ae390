/*
 * Audio output route codes numbered 0 to 4: default, headset, earpiece, loudspeaker, then
 * bluetooth.
 */
package com.netease.nertc.constant;

public interface NERtcAudioOutputRouting {

    int kNERtcAudioOutputRoutingDefault = 0;

    int kNERtcAudioOutputRoutingHeadset = 1;

    int kNERtcAudioOutputRoutingEarpiece = 2;

    int kNERtcAudioOutputRoutingLoudspeaker = 3;

    int kNERtcAudioOutputRoutingBluetooth = 4;

}
