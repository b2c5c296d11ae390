/*
 * Screen-share profile codes 0 to 4, from 240P up to 1080P, plus custom.
 */
package com.netease.nertc.constant;

public interface NERtcScreenProfileType {
    int kNERtcScreenProfile240P = 0;
    int kNERtcScreenProfile480P = 1;
    int kNERtcScreenProfileHD720P = 2;
    int kNERtcScreenProfileHD1080P = 3;
    int kNERtcScreenProfileCustom = 4; 

    /**
     * MAX has the value 3, equal to HD1080P rather than custom's 4, so MAX and HD1080P cannot both
     * be case labels in one switch.
     */
    int kNERtcScreenProfileMAX = 3;   
}
