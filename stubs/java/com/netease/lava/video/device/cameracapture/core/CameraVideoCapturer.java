/*
 * Stand-in for the media library's CameraVideoCapturer: only the two listener interfaces that the
 * engine's camera relays implement.
 */
package com.netease.lava.video.device.cameracapture.core;

import android.graphics.Rect;

public interface CameraVideoCapturer {

    interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraDisconnected();

        void onCameraFreezed(String error);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface AreaFocusCallback {
        void focusArea(Rect regionRect);

        void exposureArea(Rect regionRect);
    }
}
