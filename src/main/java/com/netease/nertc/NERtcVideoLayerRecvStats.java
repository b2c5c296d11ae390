/*
 * Per-layer video receive statistics for one remote stream layer. Each metric is a public int
 * field, except codecName, which is a String. Each setter only assigns its field, with no range
 * check, so values can be filled in directly or through the setters. NERtcVideoRecvStats gathers
 * these objects in its videoLayers array, one entry per received layer.
 */
package com.netease.nertc;

public class NERtcVideoLayerRecvStats {

    /**
     * 视频流类型
     */
    public int layerType;

    /**
     * 视频宽度
     */
    public int width;

    /**
     * 视频高度
     */
    public int height;

    /**
     * 视频接收码率
     */
    public int receivedBitrate;

    /**
     * 视频接收帧率
     */
    public int receivedFrameRate;

    /**
     * 视频解码帧率
     */
    public int decoderFrameRate;

    /**
     * 视频渲染帧率
     */
    public int rendeFrameRate;

    /**
     * 视频丢包率
     */
    public int packetLossRate;

    /**
     * 视频累计卡顿时间
     */
    public int totalFrozenTime;

    /**
     * 视频卡顿率
     */
    public int frozenRate;

    /**
     * 视频编码类型
     */
    public String codecName;


    /**
     * layerType is not checked against any stream-type constant, so whatever int is passed is
     * stored.
     */
    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setReceivedBitrate(int receivedBitrate) {
        this.receivedBitrate = receivedBitrate;
    }

    public void setReceivedFrameRate(int receivedFrameRate) {
        this.receivedFrameRate = receivedFrameRate;
    }

    public void setDecoderFrameRate(int decoderFrameRate) {
        this.decoderFrameRate = decoderFrameRate;
    }

    /**
     * The setter and field keep the spelling rendeFrameRate, so any code that sets this value by
     * name must use that exact spelling.
     */
    public void setRendeFrameRate(int rendeFrameRate) {
        this.rendeFrameRate = rendeFrameRate;
    }

    public void setPacketLossRate(int packetLossRate) {
        this.packetLossRate = packetLossRate;
    }

    public void setTotalFrozenTime(int totalFrozenTime) {
        this.totalFrozenTime = totalFrozenTime;
    }

    public void setFrozenRate(int frozenRate) {
        this.frozenRate = frozenRate;
    }

    /**
     * Stores the given reference as it is; a null argument is kept in codecName.
     */
    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

}
