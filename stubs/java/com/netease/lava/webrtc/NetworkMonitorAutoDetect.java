/*
 * Stand-in for the media library's NetworkMonitorAutoDetect: the connection types NetworkMonitor
 * reports.
 */
package com.netease.lava.webrtc;

public class NetworkMonitorAutoDetect {

    public enum ConnectionType {
        CONNECTION_UNKNOWN,
        CONNECTION_ETHERNET,
        CONNECTION_WIFI,
        CONNECTION_4G,
        CONNECTION_3G,
        CONNECTION_2G,
        CONNECTION_BLUETOOTH,
        CONNECTION_NONE
    }
}
