/*
 * Camera type codes: 0 is unknown, and the types are 1 and 2.
 */
package com.netease.nertc.constant;

public interface NERtcCameraType {
    int kNERtcCameraTypeUnknown = 0;
    int kNERtcCameraType1 = 1;
    int kNERtcCameraType2 = 2;
}
