/*
 * Frame rate choices whose values equal their frames per second, from 7 to 30, with 0 meaning the
 * default.
 */
package com.netease.nertc.constant;

public interface NERtcVideoFramerateType {

    int kNERtcVideoFramerateFpsDefault = 0;

    int kNERtcVideoFramerateFps_7 = 7;

    int kNERtcVideoFramerateFps_10 = 10;

    int kNERtcVideoFramerateFps_15 = 15;

    int kNERtcVideoFramerateFps_24 = 24;

    int kNERtcVideoFramerateFps_30 = 30;
}
