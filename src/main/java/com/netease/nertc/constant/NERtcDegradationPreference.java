/*
 * Degradation preference codes 0 to 3: default, maintain framerate, maintain quality, balanced.
 */
package com.netease.nertc.constant;

public interface NERtcDegradationPreference {

    int kNERtcDegradationDefault = 0;

    int kNERtcDegradationMaintainFramerate = 1;

    int kNERtcDegradationMaintainQuality = 2;

    int kNERtcDegradationBalanced = 3;
}
