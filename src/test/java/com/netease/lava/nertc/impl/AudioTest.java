/*
 * Checks that the audio methods of NERtcImplementation return 0 and forward their arguments to the
 * engine, read back through kept(name) and ShadowNERtcEngine. It covers local audio and device
 * switches, remote audio and video subscriptions, audio mixing with its volumes and position, and
 * sound effects tracked per id. The rtc instance and kept come from RtcTest. Each assertion reads
 * what the engine holds after the calls just made.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioEffectOption;
import com.netease.lava.nertc.sdk.audio.NERtcCreateAudioMixingOption;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.nertc.engine.ShadowNERtcEngine;

import org.junit.Test;

import java.util.Arrays;

public class AudioTest extends RtcTest {

    @Test
    public void localAudioControlsReachTheEngine() {
        assertEquals(0, rtc.enableLocalAudio(true));
        assertEquals(0, rtc.muteLocalAudioStream(true));
        assertEquals(0, rtc.setAudioProfile(2, 1));
        assertEquals(0, rtc.adjustRecordingSignalVolume(150));
        assertEquals(0, rtc.adjustPlaybackSignalVolume(50));
        assertEquals(0, rtc.enableEarback(true, 80));
        assertEquals(0, rtc.setEarbackVolume(60));
        assertEquals(0, rtc.enableAudioVolumeIndication(true, 200));
        assertEquals(0, rtc.startAudioDump());
        assertEquals(0, rtc.stopAudioDump());
        assertEquals(0, rtc.setAudioFocusMode(1));
        // The kept values are compared as one list, so a failure shows every call side by side.
        // The volume indication interval is kept as a long, 200L, so an int 200 would not match.
        assertEquals(Arrays.asList(true, true, Arrays.asList(2, 1), 150, 50, Arrays.asList(true, 80), 60,
                Arrays.asList(true, 200L)), Arrays.asList(kept("enableLocalAudio"), kept("muteLocalAudioStream"),
                kept("setAudioProfile"), kept("adjustRecordingSignalVolume"), kept("adjustPlaybackSignalVolume"),
                kept("enableEarback"), kept("setEarbackVolume"), kept("enableAudioVolumeIndication")));
        // A zero-length argument array shows both dump calls were recorded with no arguments.
        assertEquals(0, ShadowNERtcEngine.kept("startAudioDump").length + ShadowNERtcEngine.kept("stopAudioDump").length);

        // The speakerphone starts off. Each device setter is followed by its getter to show the
        // state is held, not only forwarded.
        assertFalse(rtc.isSpeakerphoneOn());
        assertEquals(0, rtc.setSpeakerphoneOn(true));
        assertTrue(rtc.isSpeakerphoneOn());
        assertEquals(0, rtc.setPlayoutDeviceMute(true));
        assertTrue(rtc.isPlayoutDeviceMute());
        assertEquals(0, rtc.setRecordDeviceMute(true));
        assertTrue(rtc.isRecordDeviceMute());
    }

    @Test
    public void remoteSubscriptions() {
        assertEquals(0, rtc.subscribeRemoteAudioStream(3, false));
        // The uid reaches the engine as a long, hence 3L.
        assertEquals(Arrays.asList(3L, false), kept("subscribeRemoteAudioStream"));
        assertEquals(0, rtc.subscribeAllRemoteAudioStreams(true));
        // The engine call names differ from the wrapper's: subscribeAllRemoteAudioStreams arrives
        // as subscribeAllRemoteAudioStream, and subscribeRemoteSubStreamVideo as
        // subscribeRemoteVideoSubStream.
        assertEquals(true, kept("subscribeAllRemoteAudioStream"));
        assertEquals(0, rtc.subscribeRemoteSubStreamVideo(4, true));
        assertEquals(Arrays.asList(4L, true), kept("subscribeRemoteVideoSubStream"));

        // The stream type becomes an int code: Low gives 1, High gives 0, and a null type also
        // gives 0. Each call replaces the kept value, so it is checked after every call.
        rtc.subscribeRemoteVideoStream(5, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, true);
        assertEquals(Arrays.asList(5L, 1, true), kept("subscribeRemoteVideoStream"));
        rtc.subscribeRemoteVideoStream(5, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        assertEquals(Arrays.asList(5L, 0, true), kept("subscribeRemoteVideoStream"));
        rtc.subscribeRemoteVideoStream(6, null, false);
        assertEquals(Arrays.asList(6L, 0, false), kept("subscribeRemoteVideoStream"));
    }

    @Test
    public void audioMixing() {
        NERtcCreateAudioMixingOption option = new NERtcCreateAudioMixingOption();
        option.path = "/sdcard/music.mp3";
        option.loopCount = 3;
        option.sendEnabled = false;
        option.sendVolume = 40;
        option.playbackEnabled = true;
        option.playbackVolume = 70;
        assertEquals(0, rtc.startAudioMixing(option));
        // The option is copied field by field into the engine's own option class, and the list
        // below compares each field.
        com.netease.nertc.NERtcCreateAudioMixingOption sent = (com.netease.nertc.NERtcCreateAudioMixingOption) kept("startAudioMixing");
        assertEquals(Arrays.asList("/sdcard/music.mp3", 3, false, 40, true, 70), Arrays.asList(sent.path,
                sent.loopCount, sent.sendEnabled, sent.sendVolume, sent.playbackEnabled, sent.playbackVolume));
        // getAudioMixingSendVolume reports the send volume from the start option until
        // setAudioMixingSendVolume changes it: 40 here and 20 below.
        assertEquals(40, rtc.getAudioMixingSendVolume());

        assertEquals(0, rtc.setAudioMixingSendVolume(20));
        assertEquals(0, rtc.setAudioMixingPlaybackVolume(90));
        assertEquals(0, rtc.setAudioMixingPosition(5000));
        assertEquals(20, rtc.getAudioMixingSendVolume());
        assertEquals(90, rtc.getAudioMixingPlaybackVolume());
        assertEquals(5000, rtc.getAudioMixingCurrentPosition());
        // Nothing here sets a duration, and it reads 0.
        assertEquals(0, rtc.getAudioMixingDuration());
        assertEquals(0, rtc.pauseAudioMixing());
        assertEquals(0, rtc.resumeAudioMixing());
        assertEquals(0, rtc.stopAudioMixing());
        for (String call : new String[]{"pauseAudioMixing", "resumeAudioMixing", "stopAudioMixing"}) {
            assertEquals(call, 0, ShadowNERtcEngine.kept(call).length);
        }
    }

    @Test
    public void audioEffects() {
        NERtcCreateAudioEffectOption option = new NERtcCreateAudioEffectOption();
        option.path = "/sdcard/clap.wav";
        option.loopCount = 2;
        option.sendVolume = 30;
        option.playbackVolume = 60;
        option.playbackEnabled = false;
        assertEquals(0, rtc.playEffect(1, option));
        assertEquals(0, rtc.playEffect(2, new NERtcCreateAudioEffectOption()));
        // effects() maps each effect id to the option sent. sendEnabled was never set on this
        // option, yet it arrives true.
        com.netease.nertc.NERtcCreateAudioEffectOption sent = ShadowNERtcEngine.effects().get(1);
        assertEquals(Arrays.asList("/sdcard/clap.wav", 2, true, 30, false, 60), Arrays.asList(sent.path,
                sent.loopCount, sent.sendEnabled, sent.sendVolume, sent.playbackEnabled, sent.playbackVolume));

        assertEquals(0, rtc.setEffectSendVolume(1, 10));
        assertEquals(0, rtc.setEffectPlaybackVolume(2, 20));
        // Volumes are held per id. Effect 1 keeps playback 60 from its option and gets send 10.
        // Effect 2, started with a default option, reads send 100 and gets playback 20.
        assertEquals(Arrays.asList(10, 60, 100, 20), Arrays.asList(rtc.getEffectSendVolume(1),
                rtc.getEffectPlaybackVolume(1), rtc.getEffectSendVolume(2), rtc.getEffectPlaybackVolume(2)));

        assertEquals(0, rtc.pauseEffect(1));
        assertEquals(0, rtc.resumeEffect(1));
        assertEquals(0, rtc.pauseAllEffects());
        assertEquals(0, rtc.resumeAllEffects());
        // pauseEffect and resumeEffect are kept with the id 1, while the all-effects calls carry
        // no arguments.
        assertEquals(Arrays.asList(1, 1), Arrays.asList(kept("pauseEffect"), kept("resumeEffect")));
        assertEquals(0, ShadowNERtcEngine.kept("pauseAllEffects").length + ShadowNERtcEngine.kept("resumeAllEffects").length);
        // Stopping one effect removes only its id from the map, leaving 2; stopAllEffects then
        // empties it.
        assertEquals(0, rtc.stopEffect(1));
        assertEquals(Arrays.asList(2), Arrays.asList(ShadowNERtcEngine.effects().keySet().toArray()));
        assertEquals(0, rtc.stopAllEffects());
        assertTrue(ShadowNERtcEngine.effects().isEmpty());
    }
}
