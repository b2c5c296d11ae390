/*
 * Send-side video statistics held as an array of per-layer entries, which the setter stores
 * without copying.
 */
package com.netease.nertc;

public class NERtcVideoSendStats {

    /**
     * 上行视频统计信息
     */
    public NERtcVideoLayerSendStats[] videoLayers;


    public void setVideoLayers(NERtcVideoLayerSendStats[] videoLayers) {
        this.videoLayers = videoLayers;
    }
}
