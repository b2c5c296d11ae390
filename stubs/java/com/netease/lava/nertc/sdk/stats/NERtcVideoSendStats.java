/*
 * Stand-in for the platform SDK's NERtcVideoSendStats: the sent video layers, in the engine's order.
 */
package com.netease.lava.nertc.sdk.stats;

import java.util.ArrayList;

public class NERtcVideoSendStats {
    public ArrayList<NERtcVideoLayerSendStats> videoLayers = new ArrayList<>();
}
