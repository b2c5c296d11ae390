/*
 * Video device lifecycle states: added 0, removed 1, then initialized, started, Stoped and
 * uninitialized as 2 to 5.
 */
package com.netease.nertc.constant;

public interface NERtcVideoDeviceState {
    int kNERtcVideoDeviceAdded = 0;
    int kNERtcVideoDeviceRemoved = 1;
    int kNERtcVideoDeviceInitialized = 2;
    int kNERtcVideoDeviceStarted = 3;
    int kNERtcVideoDeviceStoped = 4;
    int kNERtcVideoDeviceUnInitialized = 5;
}
