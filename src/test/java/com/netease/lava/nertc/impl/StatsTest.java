/*
 * Feeds the engine's statistics callbacks with objects whose numeric fields are numbered, then
 * checks what reaches the app's NERtcStatsObserver. Every int or long field gets a distinct
 * number, so the recorded strings show which engine field each SDK field was copied from. The
 * engine-side observer is taken from the shadow after setStatsObserver registers one, and passing
 * null unregisters it again.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import com.netease.nertc.engine.ShadowNERtcEngine;
import com.netease.nertc.testing.Recorder;

import org.junit.Test;

import java.lang.reflect.Field;

public class StatsTest extends RtcTest {

    /** Gives each int or long field its own number, in declaration order from start. */
    private static <T> T numbered(T stats, int start) throws Exception {
        for (Field field : stats.getClass().getFields()) {
            if (field.getType() == int.class) {
                field.setInt(stats, start++);
            } else if (field.getType() == long.class) {
                field.setLong(stats, start++);
            }
        }
        return stats;
    }

    @Test
    public void theEnginesStatsReachTheObserverRenamed() throws Exception {
        Recorder observer = new Recorder();
        rtc.setStatsObserver(observer.as(NERtcStatsObserver.class));
        NERtcMediaStatsObserver engine = ShadowNERtcEngine.statsObserver();

        // The names in the expected strings are the SDK's; values 1 to 30 show the rtc stats are
        // copied in field order.
        engine.onRtcStats(numbered(new NERtcStats(), 1));
        engine.onLocalAudioStats(numbered(new NERtcAudioSendStats(), 1));
        engine.onRemoteAudioStats(new NERtcAudioRecvStats[]{numbered(new NERtcAudioRecvStats(), 1),
                numbered(new NERtcAudioRecvStats(), 11)});
        engine.onNetworkQuality(new NERtcNetworkQualityInfo[]{numbered(new NERtcNetworkQualityInfo(), 1)});
        // Only the layers are numbered, and the send stats' own fields do not appear in the
        // result.
        NERtcVideoSendStats send = new NERtcVideoSendStats();
        send.videoLayers = new NERtcVideoLayerSendStats[]{numbered(new NERtcVideoLayerSendStats(), 1),
                numbered(new NERtcVideoLayerSendStats(), 11)};
        engine.onLocalVideoStats(send);
        // Numbered from 9, so the receive stats' uid shows as 9, separate from its layer numbered
        // from 1.
        NERtcVideoRecvStats recv = numbered(new NERtcVideoRecvStats(), 9);
        recv.videoLayers = new NERtcVideoLayerRecvStats[]{numbered(new NERtcVideoLayerRecvStats(), 1)};
        engine.onRemoteVideoStats(new NERtcVideoRecvStats[]{recv});

        // Local audio stats come out reordered: the engine's first two fields, 1 and 2, appear as
        // numChannels and sentSampleRate, so fields are matched by name rather than position.
        // Remote audio likewise puts lossRate=5 after kbps=2.
        assertEquals(java.util.Arrays.asList(
                "onRtcStats[{txBytes=1 rxBytes=2 cpuAppUsage=3 cpuTotalUsage=4 memoryAppUsageRatio=5 memoryTotalUsageRatio=6 "
                        + "memoryAppUsageInKBytes=7 totalDuration=8 txAudioBytes=9 txVideoBytes=10 rxAudioBytes=11 "
                        + "rxVideoBytes=12 rxAudioKBitRate=13 rxVideoKBitRate=14 txAudioKBitRate=15 txVideoKBitRate=16 "
                        + "upRtt=17 downRtt=18 txAudioPacketLossRate=19 txVideoPacketLossRate=20 txAudioPacketLossSum=21 "
                        + "txVideoPacketLossSum=22 txAudioJitter=23 txVideoJitter=24 rxAudioPacketLossRate=25 "
                        + "rxVideoPacketLossRate=26 rxAudioPacketLossSum=27 rxVideoPacketLossSum=28 rxAudioJitter=29 "
                        + "rxVideoJitter=30}]",
                "onLocalAudioStats[{kbps=3 lossRate=4 rtt=5 volume=6 numChannels=1 sentSampleRate=2}]",
                "onRemoteAudioStats[[{uid=1 kbps=2 lossRate=5 volume=6 totalFrozenTime=3 frozenRate=4}, "
                        + "{uid=11 kbps=12 lossRate=15 volume=16 totalFrozenTime=13 frozenRate=14}]]",
                "onNetworkQuality[[{userId=1 upStatus=2 downStatus=3}]]",
                "onLocalVideoStats[{videoLayers=[{layerType=1 width=2 height=3 captureFrameRate=4 renderFrameRate=5 "
                        + "encoderOutputFrameRate=6 sentFrameRate=7 sendBitrate=8 targetBitrate=9 encoderBitrate=10}, "
                        + "{layerType=11 width=12 height=13 captureFrameRate=14 renderFrameRate=15 encoderOutputFrameRate=16 "
                        + "sentFrameRate=17 sendBitrate=18 targetBitrate=19 encoderBitrate=20}]}]",
                "onRemoteVideoStats[[{uid=9 layers=[{layerType=1 width=2 height=3 receivedBitrate=4 fps=5 "
                        + "decoderOutputFrameRate=6 rendererOutputFrameRate=7 packetLossRate=8 totalFrozenTime=9 "
                        + "frozenRate=10}]}]]"), observer.events);

        // Passing null clears the engine's observer as well.
        rtc.setStatsObserver(null);
        assertNull(ShadowNERtcEngine.statsObserver());
    }
}
