/*
 * Crop modes: default 0, then 16x9, 4x3 and 1x1 as 1 to 3.
 */
package com.netease.nertc.constant;

public interface NERtcVideoCropMode {
    int kNERtcVideoCropModeDefault = 0;
    int kNERtcVideoCropMode16x9 = 1;
    int kNERtcVideoCropMode4x3 = 2;
    int kNERtcVideoCropMode1x1 = 3;
}
