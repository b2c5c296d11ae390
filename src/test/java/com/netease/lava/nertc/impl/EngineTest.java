/*
 * Checks the engine lifecycle through NERtcImplementation: what init hands the engine, how the log
 * level gates debug output, joining and leaving with their state changes and events, the
 * permission check, and uploadSdkInfo. Each test reads results through ShadowNERtcEngine,
 * ShadowLog or the recorded events.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nertc.NERtcEngineContext;
import com.netease.nertc.engine.ShadowNERtcEngine;
import com.netease.nertc.testing.Recorder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

public class EngineTest extends RtcTest {

    @Test
    public void initHandsTheEngineItsContextAndReleaseStopsIt() throws Exception {
        Object eglContext = new Object();
        NERtcOption option = new NERtcOption();
        option.logLevel = 6;
        option.logDir = "/data/logs";
        option.eglContext = eglContext;
        Recorder other = new Recorder();
        rtc.init(RuntimeEnvironment.getApplication(), "key-2", other.as(NERtcCallback.class), option);

        // The engine context carries the app key, log dir, log level and the very EGL context
        // object, checked by identity.
        NERtcEngineContext context = ShadowNERtcEngine.context();
        assertEquals("key-2", context.appKey);
        assertEquals("/data/logs", context.logDirPath);
        assertEquals(6, context.logLevel);
        assertSame(eglContext, context.getEglContext());
        // An event fired through the context's handler lands on the callback passed to this init.
        context.eventHandler.onUserJoined(42, "guest");
        assertEquals(Collections.singletonList("onUserJoined[42]"), other.events);

        rtc.release();
        // After release, joinChannel returns 30023 instead of 0.
        assertEquals(30023, rtc.joinChannel(null, "room", 1));
    }

    @Test
    public void logLevelChoosesWhatReachesTheDebugOutput() throws Exception {
        NERtcOption option = new NERtcOption();
        option.logLevel = 2;
        // The log is cleared before levels 2 and 7, so only lines from that run count. Level 3
        // only looks for one matching message, so it needs no clear.
        ShadowLog.clear();
        rtc.init(RuntimeEnvironment.getApplication(), "key", app.as(NERtcCallback.class), option);
        rtc.enableLocalAudio(true);
        assertEquals(0, ShadowLog.getLogsForTag("NERtcImplementation").size());

        option.logLevel = 3;
        rtc.init(RuntimeEnvironment.getApplication(), "key", app.as(NERtcCallback.class), option);
        rtc.enableLocalAudio(true);
        assertTrue(ShadowLog.getLogsForTag("NERtcImplementation").stream().anyMatch(l -> l.msg.equals("enableLocalAudio:true")));

        option.logLevel = 7;
        ShadowLog.clear();
        rtc.init(RuntimeEnvironment.getApplication(), "key", app.as(NERtcCallback.class), option);
        rtc.enableLocalAudio(true);
        assertEquals(0, ShadowLog.getLogsForTag("NERtcImplementation").size());
    }

    @Test
    public void channelJoinRoleAndLeave() {
        assertEquals(0, rtc.setChannelProfile(1));
        assertEquals(1, kept("setChannelProfile"));
        // Before joining, the connection state reads 1; after a join it reads 3.
        assertEquals(1, rtc.getConnectionState());

        assertEquals(0, rtc.joinChannel("token", "room", 7));
        // A second join while joined returns 30100, and a second leave returns 30101.
        assertEquals(30100, rtc.joinChannel("token", "room", 7));
        assertEquals(3, rtc.getConnectionState());
        assertEquals("onConnectionStateChanged[3, 6]", app.events.get(0));
        // Only the start of the join event is compared; its remaining argument is left unchecked.
        assertTrue(app.events.get(1).startsWith("onJoinChannel[0, 1, "));

        // The events are cleared so the next list holds just the role change, the leave and the
        // state change.
        app.events.clear();
        assertEquals(0, rtc.setClientRole(1));
        assertEquals(0, rtc.leaveChannel());
        assertEquals(30101, rtc.leaveChannel());
        assertEquals(Arrays.asList("onClientRoleChange[0, 1]", "onLeaveChannel[0]",
                "onConnectionStateChanged[1, 1]"), app.events);
        assertEquals(1, rtc.getConnectionState());
    }

    @Test
    public void checkPermissionListsTheMissingOnes() {
        ShadowApplication application = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        application.grantPermissions(Manifest.permission.RECORD_AUDIO);
        application.denyPermissions(Manifest.permission.CAMERA);

        // With RECORD_AUDIO granted and CAMERA denied, the list holds CAMERA alone, so only
        // missing permissions are returned.
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA),
                NERtcImplementation.checkPermission(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void uploadSdkInfoReachesTheEngine() {
        rtc.uploadSdkInfo();
        // A zero-length argument array shows the call was recorded with no arguments.
        assertEquals(0, ShadowNERtcEngine.kept("uploadSdkInfo").length);
    }
}
