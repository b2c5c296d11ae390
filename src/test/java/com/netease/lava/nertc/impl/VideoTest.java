/*
 * Checks that video calls on the implementation reach the shadow engine with converted arguments:
 * the local video config, simple switches, camera controls, canvases and screen capture. Each
 * check reads back what the shadow kept for the latest call of a given name. The worked cases give
 * the number each enum or profile becomes on the engine side.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import com.netease.nertc.NERtcScreenCaptureParameters;
import com.netease.nertc.NERtcSurfaceViewRender;
import com.netease.nertc.NERtcVideoCanvas;
import com.netease.nertc.engine.ShadowNERtcEngine;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class VideoTest extends RtcTest {

    @Test
    public void localVideoConfigAndSwitches() {
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.videoProfile = 3;
        config.width = 1280;
        config.height = 720;
        config.videoCropMode = 2;
        config.cameraType = 1;
        config.frontCamera = false;
        config.colorFormat = 1;
        config.degradationPrefer = NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_MAINTAIN_QUALITY;
        assertEquals(0, rtc.setLocalVideoConfig(config));
        // SDK names differ from the engine's: videoProfile arrives as maxProfile, videoCropMode as
        // cropMode, and MAINTAIN_QUALITY as 2.
        com.netease.nertc.NERtcVideoConfig sent = (com.netease.nertc.NERtcVideoConfig) kept("setVideoConfig");
        assertEquals(Arrays.asList(3, 1280, 720, 2, 1, false, 1, 2), Arrays.asList(sent.maxProfile, sent.width,
                sent.height, sent.cropMode, sent.cameraType, sent.frontCamera, sent.colorFormat, sent.degradationPreference));

        assertEquals(0, rtc.enableLocalVideo(true));
        assertEquals(0, rtc.startVideoPreview());
        assertEquals(0, rtc.muteLocalVideoStream(true));
        assertEquals(0, rtc.enableDualStreamMode(true));
        assertEquals(0, rtc.switchCamera());
        assertEquals(0, rtc.stopVideoPreview());
        assertEquals(true, kept("enableLocalVideo"));
        assertEquals(true, kept("muteLocalVideoStream"));
        assertEquals(true, kept("enableDualStreamMode"));
        // Calls without arguments are kept with an empty argument array, so a length of 0 proves
        // the call was made.
        for (String call : new String[]{"startVideoPreview", "switchCamera", "stopVideoPreview"}) {
            assertEquals(call, 0, ShadowNERtcEngine.kept(call).length);
        }
    }

    @Test
    public void degradationPreferencesTakeTheEnginesNumbers() {
        NERtcVideoConfig config = new NERtcVideoConfig();
        NERtcVideoConfig.NERtcDegradationPreference[] preferences = {null,
                NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_MAINTAIN_FRAMERATE,
                NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_MAINTAIN_QUALITY,
                NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_BALANCED};
        // The array is ordered so that each index is the engine's number: null becomes 0, maintain
        // frame rate 1, maintain quality 2 and balanced 3. The config object is reused, and kept
        // holds only the last call.
        for (int i = 0; i < preferences.length; i++) {
            config.degradationPrefer = preferences[i];
            rtc.setLocalVideoConfig(config);
            assertEquals(i, ((com.netease.nertc.NERtcVideoConfig) kept("setVideoConfig")).degradationPreference);
        }
    }

    @Test
    public void cameraControlsReachTheEngine() {
        // The shadow reports every camera feature as unsupported, yet the setters still return 0
        // and pass their values on, and a zoom factor of 3 is read back as 3.
        assertFalse(rtc.isCameraZoomSupported());
        assertEquals(0, rtc.getCameraMaxZoom());
        rtc.setCameraZoomFactor(3);
        assertEquals(3, rtc.getCameraCurrentZoom());
        assertFalse(rtc.isCameraFocusSupported());
        assertEquals(0, rtc.setCameraFocusPosition(0.25f, 0.5f));
        assertEquals(Arrays.asList(0.25f, 0.5f), kept("setCameraFocusPosition"));
        assertFalse(rtc.isCameraExposurePositionSupported());
        assertEquals(0, rtc.setCameraExposurePosition(0.75f, 1f));
        assertEquals(Arrays.asList(0.75f, 1f), kept("setCameraExposurePosition"));
        assertFalse(rtc.isCameraTorchSupported());
        assertEquals(0, rtc.setCameraTorchOn(true));
        assertEquals(true, kept("setCameraTorchOn"));
    }

    @Test
    public void canvasesHandTheRenderToTheEngine() {
        NERtcSurfaceViewRender local = new NERtcSurfaceViewRender(RuntimeEnvironment.getApplication());
        NERtcSurfaceViewRender remote = new NERtcSurfaceViewRender(RuntimeEnvironment.getApplication());
        assertEquals(0, rtc.setupLocalVideoCanvas(local));
        assertEquals(0, rtc.setupRemoteVideoCanvas(remote, 8));
        assertEquals(0, rtc.setupLocalSubStreamVideoCanvas(local));
        // A null render still produces a canvas, with a null sink.
        assertEquals(0, rtc.setupRemoteSubStreamVideoCanvas(null, 9));

        assertSame(local, ((NERtcVideoCanvas) kept("setupLocalVideoCanvas")).videoSink);
        // Remote uids arrive as a long first argument, with the canvas as the second.
        assertEquals(8L, ShadowNERtcEngine.kept("setupRemoteVideoCanvas")[0]);
        assertSame(remote, ((NERtcVideoCanvas) ShadowNERtcEngine.kept("setupRemoteVideoCanvas")[1]).videoSink);
        assertSame(local, ((NERtcVideoCanvas) kept("setupLocalSubStreamVideoCanvas")).videoSink);
        assertEquals(9L, ShadowNERtcEngine.kept("setupRemoteSubStreamVideoCanvas")[0]);
        assertNull(((NERtcVideoCanvas) ShadowNERtcEngine.kept("setupRemoteSubStreamVideoCanvas")[1]).videoSink);
    }

    @Test
    public void screenCaptureMapsProfileAndPreference() {
        NERtcScreenConfig config = new NERtcScreenConfig();
        config.frameRate = NERtcScreenConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
        config.bitrate = 1500;
        Intent permission = new Intent();
        // Profiles 1 to 4 become 0 to 3, while 0 and 5, outside that range, both become 3.
        // Preferring motion gives 0, and details or null give 1.
        int[] profiles = {1, 2, 3, 4, 0, 5};
        int[] expected = {0, 1, 2, 3, 3, 3};
        NERtcScreenConfig.NERtcSubStreamContentPrefer[] prefers = {
                NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION,
                NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_DETAILS, null,
                NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION, null, null};
        for (int i = 0; i < profiles.length; i++) {
            config.videoProfile = profiles[i];
            config.contentPrefer = prefers[i];
            assertEquals(0, rtc.startScreenCapture(config, permission, null));
            NERtcScreenCaptureParameters sent = (NERtcScreenCaptureParameters) ShadowNERtcEngine.kept("startScreenCapture")[0];
            assertEquals(expected[i], sent.profile);
            assertEquals(prefers[i] == NERtcScreenConfig.NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION ? 0 : 1, sent.prefer);
            // FRAME_RATE_FPS_15 becomes 15, and the bitrate passes unchanged.
            assertEquals(15, sent.frameRate);
            assertEquals(1500, sent.bitrate);
        }
        // The permission intent is passed on as the same object.
        assertSame(permission, ShadowNERtcEngine.kept("startScreenCapture")[1]);
        // Starting capture also sets the static sScreenCast flag of HardwareVideoEncoder.
        assertTrue(ReflectionHelpers.<Boolean>getStaticField(HardwareVideoEncoder.class, "sScreenCast"));

        rtc.stopScreenCapture();
        assertEquals(0, ShadowNERtcEngine.kept("stopScreenCapture").length);
    }
}
