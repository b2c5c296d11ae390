/*
 * Drives the engine's event handler directly and checks what reaches the app's callbacks, each
 * recorded event written as its name and arguments. fireEveryEvent sends one fixed sequence that
 * both the extended callback and a plain NERtcCallback receive. Further tests cover error codes
 * and camera states turned into video device stages, and howling reaching the audio process
 * observer.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.audio.NERtcAudioProcessObserver;
import com.netease.nertc.NERtcAudioVolumeInfo;
import com.netease.nertc.NERtcEngineEventHandler;
import com.netease.nertc.engine.ShadowNERtcEngine;
import com.netease.nertc.testing.Recorder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

public class EventsTest extends RtcTest {

    /**
     * The call order here fixes the order of the expected lists below, so adding or moving a call
     * changes both tests' expectations.
     */
    private static void fireEveryEvent(NERtcEngineEventHandler engine) {
        engine.onUserJoined(2, "bob");
        engine.onUserLeft(2, 1);
        engine.onUserAudioStart(2);
        engine.onUserAudioStop(2);
        engine.onUserVideoStart(2, 3);
        engine.onUserVideoStop(2);
        engine.onDisconnect(5);
        engine.onUserAudioMute(2, true);
        engine.onUserVideoMute(2, false);
        engine.onUserSubStreamVideoStart(2, 1);
        engine.onUserSubStreamVideoStop(2);
        engine.onUserVideoProfileUpdate(2, 4);
        engine.onWarning(101, "warn");
        engine.onAudioDeviceStateChanged("mic", 1, 2);
        engine.onAudioDefaultDeviceChanged("speaker", 2);
        engine.onAudioDeviceRoutingDidChange(3);
        engine.onCameraFocusChanged(1, 2, 3, 4);
        engine.onCameraExposureChanged(5, 6, 7, 8);
        engine.onFirstAudioDataReceived(2);
        engine.onFirstVideoDataReceived(2);
        engine.onFirstAudioFrameDecoded(2);
        engine.onFirstVideoFrameDecoded(2, 640, 480);
        engine.onReconnectingStart(9, 1);
        engine.onRejoinChannel(9, 1, 0, 20);
        engine.onAudioMixingStateChanged(0, 100);
        engine.onAudioMixingTimestampUpdate(1500);
        engine.onAudioEffectFinished(4);
        engine.onLocalAudioVolumeIndication(60);
        NERtcAudioVolumeInfo info = new NERtcAudioVolumeInfo();
        info.uid = 2;
        info.volume = 70;
        engine.onRemoteAudioVolumeIndication(new NERtcAudioVolumeInfo[]{info}, 1, 80);
        engine.onLiveStreamState("task", "rtmp://live", 505);
        engine.onAddLiveStreamTask("task", "rtmp://live", 0);
        engine.onAudioHowling(true);
    }

    @Test
    public void engineEventsReachTheExtendedCallback() {
        // fireEveryEvent makes 32 calls and 30 events arrive; onAudioDefaultDeviceChanged and
        // onAddLiveStreamTask produce none.
        fireEveryEvent(ShadowNERtcEngine.eventHandler());

        // Several events are renamed or trimmed on the way. onUserLeft becomes onUserLeave, and
        // the user name and warning text are dropped. The camera points arrive as one Rect, and
        // reconnecting carries no arguments. Rejoin passes its third and first arguments, mixing
        // state keeps only its second, and the remote volume event drops its middle count.
        assertEquals(Arrays.asList(
                "onUserJoined[2]", "onUserLeave[2, 1]", "onUserAudioStart[2]", "onUserAudioStop[2]",
                "onUserVideoStart[2, 3]", "onUserVideoStop[2]", "onDisconnect[5]", "onUserAudioMute[2, true]",
                "onUserVideoMute[2, false]", "onUserSubStreamVideoStart[2, 1]", "onUserSubStreamVideoStop[2]",
                "onUserVideoProfileUpdate[2, 4]", "onWarning[101]", "onAudioDeviceStateChange[1, 2]",
                "onAudioDeviceChanged[3]", "onCameraFocusChanged[Rect(1, 2 - 3, 4)]",
                "onCameraExposureChanged[Rect(5, 6 - 7, 8)]", "onFirstAudioDataReceived[2]",
                "onFirstVideoDataReceived[2]", "onFirstAudioFrameDecoded[2]", "onFirstVideoFrameDecoded[2, 640, 480]",
                "onReconnectingStart[]", "onReJoinChannel[0, 9]", "onAudioMixingStateChanged[100]",
                "onAudioMixingTimestampUpdate[1500]", "onAudioEffectFinished[4]", "onLocalAudioVolumeIndication[60]",
                "onRemoteAudioVolumeIndication[[{uid=2 volume=70}], 80]", "onLiveStreamState[task, rtmp://live, 505]",
                "onAudioHasHowling[true]"),
                app.events);
    }

    @Test
    public void aPlainCallbackGetsOnlyItsOwnEvents() throws Exception {
        Recorder plain = new Recorder();
        rtc.init(RuntimeEnvironment.getApplication(), "key", plain.as(NERtcCallback.class), new NERtcOption());

        fireEveryEvent(ShadowNERtcEngine.eventHandler());
        // The error is fired after the sequence to show it does not reach this callback either.
        ShadowNERtcEngine.eventHandler().onError(41000, "camera");

        // Only the first seven events, up to onDisconnect, reach the plain callback.
        assertEquals(Arrays.asList("onUserJoined[2]", "onUserLeave[2, 1]", "onUserAudioStart[2]", "onUserAudioStop[2]",
                "onUserVideoStart[2, 3]", "onUserVideoStop[2]", "onDisconnect[5]"), plain.events);
    }

    @Test
    public void captureErrorsAndCameraStatesGiveAVideoDeviceStage() {
        NERtcEngineEventHandler engine = ShadowNERtcEngine.eventHandler();
        // Errors 41000, 41001 and 41002 are each followed by a stage event, 5, 3 and 4 in turn,
        // while 30001 gives onError alone.
        engine.onError(41000, "unknown");
        engine.onError(41001, "disconnected");
        engine.onError(41002, "freezed");
        engine.onError(30001, "fatal");
        // These four device state changes yield just two stage events, 1 then 2, after the error
        // events in call order.
        engine.onVideoDeviceStateChanged("cam", 1, 3);
        engine.onVideoDeviceStateChanged("cam", 1, 4);
        engine.onVideoDeviceStateChanged("cam", 1, 2);
        engine.onVideoDeviceStateChanged("cam", 2, 3);

        assertEquals(Arrays.asList("onError[41000]", "onVideoDeviceStageChange[5]", "onError[41001]",
                "onVideoDeviceStageChange[3]", "onError[41002]", "onVideoDeviceStageChange[4]", "onError[30001]",
                "onVideoDeviceStageChange[1]", "onVideoDeviceStageChange[2]"), app.events);
    }

    @Test
    public void howlingAlsoReachesTheProcessObserver() throws Exception {
        Recorder observer = new Recorder();
        assertEquals(0, rtc.setAudioProcessObserver(observer.as(NERtcAudioProcessObserver.class)));
        // The observer is set before init, and init gets a null callback, yet the howling event
        // still reaches the observer, so it outlasts init.
        rtc.init(RuntimeEnvironment.getApplication(), "key", null, new NERtcOption());

        ShadowNERtcEngine.eventHandler().onAudioHowling(false);

        assertEquals(Collections.singletonList("onAudioHasHowling[false]"), observer.events);
        // Cleared here because, having outlasted init, it would otherwise stay set.
        rtc.setAudioProcessObserver(null);
    }
}
