/*
 * Stand-in for the media library's NetworkMonitor: reads the connection type from
 * ConnectivityManager and, while monitoring, tells its observers when a connectivity broadcast
 * changes it. Each start is counted: the receiver goes only when the last start is matched by a stop.
 */
package com.netease.lava.webrtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.netease.lava.webrtc.NetworkMonitorAutoDetect.ConnectionType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {

    public interface NetworkObserver {
        void onConnectionTypeChanged(ConnectionType connectionType);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private final List<NetworkObserver> mObservers = new CopyOnWriteArrayList<>();
    private Context mContext;
    private BroadcastReceiver mReceiver;
    private int mStarts;
    private ConnectionType mConnectionType = ConnectionType.CONNECTION_UNKNOWN;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void addObserver(NetworkObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(NetworkObserver observer) {
        mObservers.remove(observer);
    }

    public synchronized void startMonitoring(Context context) {
        mStarts++;
        if (mReceiver != null) {
            return;
        }
        mContext = context.getApplicationContext();
        mConnectionType = getConnectionType(mContext);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectionType type = getConnectionType(context);
                if (type != mConnectionType) {
                    mConnectionType = type;
                    for (NetworkObserver observer : mObservers) {
                        observer.onConnectionTypeChanged(type);
                    }
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void stopMonitoring() {
        mStarts = Math.max(0, mStarts - 1);
        if (mStarts == 0 && mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public ConnectionType getCurrentConnectionType() {
        // Queries afresh on each call, where the library returns the type kept from the last
        // change.
        return getConnectionType(ContextUtils.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    private static ConnectionType getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return ConnectionType.CONNECTION_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.CONNECTION_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.CONNECTION_WIFI;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return ConnectionType.CONNECTION_BLUETOOTH;
            case ConnectivityManager.TYPE_MOBILE:
                return getMobileType(info.getSubtype());
            default:
                return ConnectionType.CONNECTION_UNKNOWN;
        }
    }

    private static ConnectionType getMobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return ConnectionType.CONNECTION_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return ConnectionType.CONNECTION_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return ConnectionType.CONNECTION_4G;
            default:
                return ConnectionType.CONNECTION_UNKNOWN;
        }
    }
}
