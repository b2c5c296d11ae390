/*
 * Audio profile codes numbered 0 to 6 from default through standard and middle to high quality,
 * with each stereo variant placed directly after its mono level.
 */
package com.netease.nertc.constant;

public interface NERtcAudioProfileType {

    int kNERtcAudioProfileDefault = 0;

    int kNERtcAudioProfileStandard = 1;

    int kNERtcAudioProfileStandardExtend = 2;

    int kNERtcAudioProfileMiddleQuality = 3;

    int kNERtcAudioProfileMiddleQualityStereo = 4;

    int kNERtcAudioProfileHighQuality = 5;

    int kNERtcAudioProfileHighQualityStereo = 6;
}
