/*
 * Stand-in for the platform SDK's NERtcNetworkQualityInfo: one user's network quality.
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
