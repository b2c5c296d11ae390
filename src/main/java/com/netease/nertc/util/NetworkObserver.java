/*
 * Forwards connection-type changes from the lava NetworkMonitor to a native observer handle. The
 * constructor registers the observer and starts monitoring. Each change is turned into an int code
 * by NetworkUtils and passed to native code together with the handle. removeObserver unregisters
 * the observer and stops monitoring.
 */
package com.netease.nertc.util;

import com.netease.lava.webrtc.Logging;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;

class NetworkObserver implements NetworkMonitor.NetworkObserver {
    private static final String TAG = "NetworkObserver";

    private final long mNativeObserver;

    /**
     * ContextUtils.setContext must have run first; otherwise startMonitoring receives a null
     * context.
     */
    private NetworkObserver(long observer) {
        mNativeObserver = observer;
        NetworkMonitor.getInstance().addObserver(this);
        NetworkMonitor.getInstance().startMonitoring(ContextUtils.getContext());
    }

    private void removeObserver() {
        NetworkMonitor.getInstance().removeObserver(this);
        NetworkMonitor.getInstance().stopMonitoring();
    }

    private long getNativeObserver() {
        return mNativeObserver;
    }

    @Override
    public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType connectionType) {
        Logging.d(TAG, "onConnectionTypeChanged:" + connectionType);
        int type = NetworkUtils.getNetworkType(connectionType);
        onConnectionTypeChanged(mNativeObserver, type);
    }

    private static native void onConnectionTypeChanged(long nativeObserver, int type);
}
