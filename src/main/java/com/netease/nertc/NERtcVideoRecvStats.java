/*
 * Receive statistics for one remote user: the uid plus one NERtcVideoLayerRecvStats entry per
 * layer.
 */
package com.netease.nertc;

public class NERtcVideoRecvStats {

    /**
     * 远端用户uid
     */
    public long uid;

    /**
     * 远端用户视频统计信息数组
     */
    public NERtcVideoLayerRecvStats[] videoLayers;


    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public void setVideoLayers(NERtcVideoLayerRecvStats[] videoLayers) {
        this.videoLayers = videoLayers;
    }
}
