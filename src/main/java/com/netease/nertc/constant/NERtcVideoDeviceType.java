/*
 * Video device kinds: unknown 0, capture 1.
 */
package com.netease.nertc.constant;

public interface NERtcVideoDeviceType {
    int kNERtcVideoDeviceUnknown = 0;
    int kNERtcVideoDeviceCapture = 1;
}
