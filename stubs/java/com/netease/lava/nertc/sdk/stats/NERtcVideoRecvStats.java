/*
 * Stand-in for the platform SDK's NERtcVideoRecvStats: one remote user's received video layers, in the engine's order.
 */
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcVideoRecvStats {
    public long uid;
    public ArrayList<NERtcVideoLayerRecvStats> layers = new ArrayList<>();
}
