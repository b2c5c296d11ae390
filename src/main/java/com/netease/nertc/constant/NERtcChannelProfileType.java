/*
 * Channel profile codes: communication 0, live broadcasting 1.
 */
package com.netease.nertc.constant;

public interface NERtcChannelProfileType {

    int kNERtcChannelProfileCommunication = 0;

    int kNERtcChannelProfileLiveBroadcasting = 1;
}
