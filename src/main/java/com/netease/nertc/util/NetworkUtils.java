/*
 * Translates the lava connection-type enum into the small int codes defined in ConnectionType
 * below.
 */
package com.netease.nertc.util;

import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;

class NetworkUtils {

    static int getNetworkType(NetworkMonitorAutoDetect.ConnectionType connectionType) {
        // Only ethernet, Wi-Fi, 2G, 3G, 4G and none have their own case; every other enum value
        // becomes UNKNOWN (0). No path returns BLUETOOTH (7). A null argument throws
        // NullPointerException at the switch.
        switch (connectionType) {
            case CONNECTION_ETHERNET:
                return ConnectionType.CONNECTION_ETHERNET;
            case CONNECTION_WIFI:
                return ConnectionType.CONNECTION_WIFI;
            case CONNECTION_2G:
                return ConnectionType.CONNECTION_2G;
            case CONNECTION_3G:
                return ConnectionType.CONNECTION_3G;
            case CONNECTION_4G:
                return ConnectionType.CONNECTION_4G;
            case CONNECTION_NONE:
                return ConnectionType.CONNECTION_NONE;
            default:
                return ConnectionType.CONNECTION_UNKNOWN;
        }
    }

    /**
     * Reads the monitor's current connection type and maps it the same way as the single-argument
     * method.
     */
    private static int getNetworkType() {
        return getNetworkType(NetworkMonitor.getInstance().getCurrentConnectionType());
    }

    /**
     * Codes run from 0 to 7, and CONNECTION_LAST is an alias for the highest code, BLUETOOTH.
     */
    private interface ConnectionType {
        int CONNECTION_UNKNOWN = 0;
        int CONNECTION_ETHERNET = 1;
        int CONNECTION_WIFI = 2;
        int CONNECTION_2G = 3;
        int CONNECTION_3G = 4;
        int CONNECTION_4G = 5;
        int CONNECTION_NONE = 6;
        int CONNECTION_BLUETOOTH = 7;
        int CONNECTION_LAST = CONNECTION_BLUETOOTH;
    }
}
