/*
 * Live stream video scaling: fit 0, crop-fill 1.
 */
package com.netease.nertc.constant;

public interface NERtcLiveStreamVideoScaleMode {

    int kNERtcLsModeVideoScaleFit = 0;

    int kNERtcLsModeVideoScaleCropFill = 1;
}
