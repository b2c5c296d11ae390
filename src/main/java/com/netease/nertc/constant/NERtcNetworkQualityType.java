/*
 * Network quality grades: 0 is unknown, 1 (excellent) through 5 (very bad) mark falling quality,
 * and 6 is down.
 */
package com.netease.nertc.constant;

public interface NERtcNetworkQualityType {

    int kNERtcNetworkQualityUnknown = 0;

    int kNERtcNetworkQualityExcellent = 1;

    int kNERtcNetworkQualityGood = 2;

    int kNERtcNetworkQualityPoor = 3;

    int kNERtcNetworkQualityBad = 4;

    int kNERtcNetworkQualityVeryBad = 5;

    int kNERtcNetworkQualityDown = 6;
}
