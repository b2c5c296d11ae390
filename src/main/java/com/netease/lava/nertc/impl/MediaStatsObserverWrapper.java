/*
 * Adapts the engine's media statistics callbacks to the SDK's public NERtcStatsObserver. Each
 * callback builds fresh objects of the same-named types from com.netease.lava.nertc.sdk.stats and
 * copies the received values field by field, renaming several (for example memoryAppKbytes to
 * memoryAppUsageInKBytes and sentBitrate to kbps). It then forwards the result to the observer
 * given at construction. The wrapper keeps no state besides that observer, so the callbacks are
 * independent and need no particular call order. Output arrays keep the input's length and index
 * order, and video layers keep their iteration order.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.nertc.NERtcAudioRecvStats;
import com.netease.nertc.NERtcAudioSendStats;
import com.netease.nertc.NERtcMediaStatsObserver;
import com.netease.nertc.NERtcNetworkQualityInfo;
import com.netease.nertc.NERtcStats;
import com.netease.nertc.NERtcVideoLayerRecvStats;
import com.netease.nertc.NERtcVideoLayerSendStats;
import com.netease.nertc.NERtcVideoRecvStats;
import com.netease.nertc.NERtcVideoSendStats;

class MediaStatsObserverWrapper implements NERtcMediaStatsObserver {
    /**
     * Delegate for every forwarded callback; it is final and checked non-null once, so no callback
     * needs its own null check.
     */
    private final NERtcStatsObserver mStatsObserver;

    MediaStatsObserverWrapper(NERtcStatsObserver statsObserver) {
        // Rejecting null here fails at construction instead of at the first statistics callback.
        if (statsObserver == null) {
            throw new IllegalArgumentException("statsObserver is null");
        }
        mStatsObserver = statsObserver;
    }

    @Override
    public void onRtcStats(NERtcStats stats) {
        // The target type is written fully qualified because the simple name NERtcStats is already
        // imported for the source type in the parameter.
        com.netease.lava.nertc.sdk.stats.NERtcStats statsTmp = new com.netease.lava.nertc.sdk.stats.NERtcStats();
        statsTmp.txBytes = stats.txBytes;
        statsTmp.rxBytes = stats.rxBytes;
        statsTmp.cpuAppUsage = stats.cpuAppUsage;
        statsTmp.cpuTotalUsage = stats.cpuTotalUsage;
        // The memory fields are renamed on the target: memoryAppUsage and memoryTotalUsage go into
        // the Ratio fields, and memoryAppKbytes goes into memoryAppUsageInKBytes.
        statsTmp.memoryAppUsageRatio = stats.memoryAppUsage;
        statsTmp.memoryTotalUsageRatio = stats.memoryTotalUsage;
        statsTmp.memoryAppUsageInKBytes = stats.memoryAppKbytes;
        statsTmp.totalDuration = stats.totalDuration;
        statsTmp.txAudioBytes = stats.txAudioBytes;
        statsTmp.txVideoBytes = stats.txVideoBytes;
        statsTmp.rxAudioBytes = stats.rxAudioBytes;
        statsTmp.rxVideoBytes = stats.rxVideoBytes;
        // The bitrate fields differ only in casing (Kbitrate to KBitRate); the other fields in
        // this method keep their names one to one.
        statsTmp.rxAudioKBitRate = stats.rxAudioKbitrate;
        statsTmp.rxVideoKBitRate = stats.rxVideoKbitrate;
        statsTmp.txAudioKBitRate = stats.txAudioKbitrate;
        statsTmp.txVideoKBitRate = stats.txVideoKbitrate;
        statsTmp.upRtt = stats.upRtt;
        statsTmp.downRtt = stats.downRtt;
        statsTmp.txAudioPacketLossRate = stats.txAudioPacketLossRate;
        statsTmp.txVideoPacketLossRate = stats.txVideoPacketLossRate;
        statsTmp.txAudioPacketLossSum = stats.txAudioPacketLossSum;
        statsTmp.txVideoPacketLossSum = stats.txVideoPacketLossSum;
        statsTmp.txAudioJitter = stats.txAudioJitter;
        statsTmp.txVideoJitter = stats.txVideoJitter;
        statsTmp.rxAudioPacketLossRate = stats.rxAudioPacketLossRate;
        statsTmp.rxVideoPacketLossRate = stats.rxVideoPacketLossRate;
        statsTmp.rxAudioPacketLossSum = stats.rxAudioPacketLossSum;
        statsTmp.rxVideoPacketLossSum = stats.rxVideoPacketLossSum;
        statsTmp.rxAudioJitter = stats.rxAudioJitter;
        statsTmp.rxVideoJitter = stats.rxVideoJitter;
        // Forwarding happens only after every field is copied, so the observer never sees a partly
        // filled object.
        mStatsObserver.onRtcStats(statsTmp);
    }

    @Override
    public void onLocalAudioStats(NERtcAudioSendStats stats) {
        com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats statsTmp = new com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats();
        // Send bitrate and loss rate move to the shorter target names kbps and lossRate; no uid is
        // carried for local stats.
        statsTmp.kbps = stats.sentBitrate;
        statsTmp.lossRate = stats.audioLossRate;
        statsTmp.rtt = stats.rtt;
        statsTmp.volume = stats.volume;
        statsTmp.numChannels = stats.numChannels;
        statsTmp.sentSampleRate = stats.sentSampleRate;
        mStatsObserver.onLocalAudioStats(statsTmp);
    }

    @Override
    public void onRemoteAudioStats(NERtcAudioRecvStats[] stats) {
        // The output array is sized from the input, so stats must not be null; an empty array
        // yields and forwards an empty array. For example, two remote users give statsTmp[0] and
        // statsTmp[1] in the same order.
        com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats[] statsTmp = new com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats[stats.length];
        for (int i = 0; i < stats.length; i++) {
            // Each slot needs its own new object because a freshly allocated array holds only
            // nulls.
            statsTmp[i] = new com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats();
            statsTmp[i].uid = stats[i].uid;
            statsTmp[i].kbps = stats[i].receivedBitrate;
            statsTmp[i].lossRate = stats[i].audioLossRate;
            statsTmp[i].volume = stats[i].volume;
            statsTmp[i].totalFrozenTime = stats[i].totalFrozenTime;
            statsTmp[i].frozenRate = stats[i].frozenRate;
        }
        mStatsObserver.onRemoteAudioStats(statsTmp);
    }

    @Override
    public void onNetworkQuality(NERtcNetworkQualityInfo[] qualityInfos) {
        // Each quality entry maps uid to userId, txQuality to upStatus and rxQuality to
        // downStatus, with one output per input at the same index.
        com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo[] qualityTmp = new com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo[qualityInfos.length];
        for (int i = 0; i < qualityInfos.length; i++) {
            qualityTmp[i] = new com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo();
            qualityTmp[i].userId = qualityInfos[i].uid;
            qualityTmp[i].upStatus = qualityInfos[i].txQuality;
            qualityTmp[i].downStatus = qualityInfos[i].rxQuality;
        }
        mStatsObserver.onNetworkQuality(qualityTmp);
    }

    @Override
    public void onLocalVideoStats(NERtcVideoSendStats stats) {
        com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats statsTmp = new com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats();
        // Each send layer is converted and appended to statsTmp.videoLayers in source order; with
        // zero layers the observer gets a stats object with nothing appended.
        for (NERtcVideoLayerSendStats layerSendStats : stats.videoLayers) {
            com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats layerSendTmp = new com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats();
            layerSendTmp.layerType = layerSendStats.layerType;
            layerSendTmp.width = layerSendStats.width;
            layerSendTmp.height = layerSendStats.height;
            layerSendTmp.captureFrameRate = layerSendStats.captureFrameRate;
            layerSendTmp.renderFrameRate = layerSendStats.renderFrameRate;
            // Encoder and sent values are renamed: encoderFrameRate becomes encoderOutputFrameRate
            // and sentBitrate becomes sendBitrate.
            layerSendTmp.encoderOutputFrameRate = layerSendStats.encoderFrameRate;
            layerSendTmp.sentFrameRate = layerSendStats.sentFrameRate;
            layerSendTmp.sendBitrate = layerSendStats.sentBitrate;
            layerSendTmp.targetBitrate = layerSendStats.targetBitrate;
            layerSendTmp.encoderBitrate = layerSendStats.encoderBitrate;
            statsTmp.videoLayers.add(layerSendTmp);
        }
        mStatsObserver.onLocalVideoStats(statsTmp);
    }

    @Override
    public void onRemoteVideoStats(NERtcVideoRecvStats[] stats) {
        com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats[] statsTmp = new com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats[stats.length];
        for (int i = 0; i < stats.length; i++) {
            statsTmp[i] = new com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats();
            statsTmp[i].uid = stats[i].uid;
            // The source's videoLayers go into the target's layers field, separately for each user
            // and in the same order.
            for (NERtcVideoLayerRecvStats layerRecvStats : stats[i].videoLayers) {
                com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats layerRecvTmp = new com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats();
                layerRecvTmp.layerType = layerRecvStats.layerType;
                layerRecvTmp.width = layerRecvStats.width;
                layerRecvTmp.height = layerRecvStats.height;
                layerRecvTmp.receivedBitrate = layerRecvStats.receivedBitrate;
                // The receive frame rates are renamed: receivedFrameRate becomes fps,
                // decoderFrameRate becomes decoderOutputFrameRate, and rendeFrameRate becomes
                // rendererOutputFrameRate.
                layerRecvTmp.fps = layerRecvStats.receivedFrameRate;
                layerRecvTmp.decoderOutputFrameRate = layerRecvStats.decoderFrameRate;
                layerRecvTmp.rendererOutputFrameRate = layerRecvStats.rendeFrameRate;
                layerRecvTmp.packetLossRate = layerRecvStats.packetLossRate;
                layerRecvTmp.totalFrozenTime = layerRecvStats.totalFrozenTime;
                layerRecvTmp.frozenRate = layerRecvStats.frozenRate;
                statsTmp[i].layers.add(layerRecvTmp);
            }
        }
        // The whole array is forwarded in one call, after every user and layer has been converted.
        mStatsObserver.onRemoteVideoStats(statsTmp);
    }
}
