/*
 * Live stream push states: pushing 505, fail 506, stopped 511, image error 512.
 */
package com.netease.nertc.constant;

public interface NERtcLiveStreamStateCode {

    int kNERtcLsStatePushing = 505;

    int kNRtcLsStatePushFail = 506;

    int kNERtcLsStatePushStopped = 511;

    int kNERtcLsStateImageError = 512;
}
