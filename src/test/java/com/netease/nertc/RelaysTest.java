/*
 * Checks the objects that carry engine callbacks on to native code; each is created by reflection
 * with a native handle as its only argument. ShadowRelays keeps each relayed call as the method
 * name, the handle and then the arguments, separated by spaces. After release the handle is 0, but
 * calls are still relayed. Null areas are dropped rather than relayed.
 */
package com.netease.nertc;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.netease.lava.audio.AudioDeviceObserver;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.nertc.engine.ShadowRelays;
import com.netease.nertc.testing.Jni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RelaysTest {

    @Test
    public void cameraEventsReachTheEngineAndAfterReleaseWithHandleZero() throws Exception {
        // 11 is the handle each event of this object carries until release.
        CameraVideoCapturer.CameraEventsHandler camera = Jni.create("com.netease.nertc.NERtcCameraEventsHandler", 11L);
        camera.onCameraOpening("front");
        camera.onFirstFrameAvailable();
        camera.onCameraFreezed("stuck");
        camera.onCameraError("broken");
        camera.onCameraDisconnected();
        Jni.call(camera, "release");
        // After release, the close event still arrives, with handle 0.
        camera.onCameraClosed();

        assertEquals(Arrays.asList("onCameraOpening 11 front", "onFirstFrameAvailable 11", "onCameraFreezed 11 stuck",
                "onCameraError 11 broken", "onCameraDisconnected 11", "onCameraClosed 0"), ShadowRelays.arrivals());
    }

    @Test
    public void focusAndExposureAreasWithoutNulls() throws Exception {
        CameraVideoCapturer.AreaFocusCallback focus = Jni.create("com.netease.nertc.NERtcCameraAreaFocusCallback", 12L);
        focus.focusArea(new Rect(1, 2, 3, 4));
        // Null rectangles are dropped, so only the first focus area and the exposure area after
        // release arrive, each rectangle as left, top, right and bottom.
        focus.focusArea(null);
        focus.exposureArea(null);
        Jni.call(focus, "release");
        focus.exposureArea(new Rect(5, 6, 7, 8));

        assertEquals(Arrays.asList("focusArea 12 1 2 3 4", "exposureArea 0 5 6 7 8"), ShadowRelays.arrivals());
    }

    @Test
    public void rendererEventsAndAudioDeviceChanges() throws Exception {
        RendererCommon.RendererEvents renderer = Jni.create("com.netease.nertc.NERtcRendererEvents", 13L);
        renderer.onFirstFrameRendered();
        renderer.onFrameResolutionChanged(640, 360, 90);
        renderer.onReceivedFps(30);
        Jni.call(renderer, "release");
        renderer.onRendererFps(25);
        // AudioDeviceObserver is built the same way, through a one-argument constructor. It is
        // never released, so both of its calls carry 14.
        AudioDeviceObserver audio = Jni.create(AudioDeviceObserver.class.getName(), 14L);
        // The device set is rendered as a list, [3].
        audio.onAudioDeviceChanged(2, Collections.singleton(3), true);
        audio.onVolumeChange(5, 15);

        assertEquals(Arrays.asList("onFirstFrameRendered 13", "onFrameResolutionChanged 13 640 360 90",
                "onReceivedFps 13 30", "onRendererFps 0 25", "onAudioDeviceChanged 14 2 [3] true",
                "onVolumeChange 14 5 15"), ShadowRelays.arrivals());
    }
}
