/*
 * Connection state codes start at 1, with no 0 value: disconnected, connecting, connected,
 * reconnecting, failed.
 */
package com.netease.nertc.constant;

public interface NERtcConnectionStateType {

    int kNERtcConnectionStateDisconnected = 1;

    int kNERtcConnectionStateConnecting = 2;

    int kNERtcConnectionStateConnected = 3;

    int kNERtcConnectionStateReconnecting = 4;

    int kNERtcConnectionStateFailed = 5;
}
