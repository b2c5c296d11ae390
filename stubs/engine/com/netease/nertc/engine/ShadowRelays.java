/*
 * Stand-in for the native side of the engine's relays (camera events, focus and exposure areas,
 * renderer events, audio device changes, crash reports, network type and main-thread runs), which
 * the engine library nertc_sdk supplies: Robolectric shadows that record each arrival, as its name,
 * handle and values, in order. EngineResetter clears the record between tests.
 */
package com.netease.nertc.engine;

import android.os.Looper;

import com.netease.lava.audio.AudioDeviceObserver;
import com.netease.nertc.NERtcCrashHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ShadowRelays {
    /**
     * Static and synchronized, so calls from any thread land in one ordered list; it keeps growing
     * across a test until EngineResetter clears it.
     */
    private static final List<String> sArrivals = Collections.synchronizedList(new ArrayList<>());

    /** Each arrival, as its name and values separated by spaces, in order. */
    public static List<String> arrivals() {
        return sArrivals;
    }

    private static void arrive(String name, Object... values) {
        StringBuilder arrival = new StringBuilder(name);
        for (Object value : values) {
            // Arrays print through Arrays.toString, so a String[] shows its elements rather than
            // an identity hash; a Set prints through its own toString.
            arrival.append(' ').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        sArrivals.add(arrival.toString());
    }

    @Implements(className = "com.netease.nertc.NERtcCameraEventsHandler", isInAndroidSdk = false)
    public static class CameraEvents {
        @Implementation
        protected void onCameraError(long nativeHandler, String error) {
            arrive("onCameraError", nativeHandler, error);
        }

        @Implementation
        protected void onCameraDisconnected(long nativeHandler) {
            arrive("onCameraDisconnected", nativeHandler);
        }

        @Implementation
        protected void onCameraFreezed(long nativeHandler, String error) {
            arrive("onCameraFreezed", nativeHandler, error);
        }

        @Implementation
        protected void onCameraOpening(long nativeHandler, String cameraName) {
            arrive("onCameraOpening", nativeHandler, cameraName);
        }

        @Implementation
        protected void onFirstFrameAvailable(long nativeHandler) {
            arrive("onFirstFrameAvailable", nativeHandler);
        }

        @Implementation
        protected void onCameraClosed(long nativeHandler) {
            arrive("onCameraClosed", nativeHandler);
        }
    }

    @Implements(className = "com.netease.nertc.NERtcCameraAreaFocusCallback", isInAndroidSdk = false)
    public static class AreaFocus {
        @Implementation
        protected void focusArea(long nativeHandler, int left, int top, int right, int bottom) {
            arrive("focusArea", nativeHandler, left, top, right, bottom);
        }

        @Implementation
        protected void exposureArea(long nativeHandler, int left, int top, int right, int bottom) {
            arrive("exposureArea", nativeHandler, left, top, right, bottom);
        }
    }

    @Implements(className = "com.netease.nertc.NERtcRendererEvents", isInAndroidSdk = false)
    public static class RendererEvents {
        @Implementation
        protected void onFirstFrameRendered(long id) {
            arrive("onFirstFrameRendered", id);
        }

        @Implementation
        protected void onFrameResolutionChanged(long id, int videoWidth, int videoHeight, int rotation) {
            arrive("onFrameResolutionChanged", id, videoWidth, videoHeight, rotation);
        }

        @Implementation
        protected void onReceivedFps(long id, int fps) {
            arrive("onReceivedFps", id, fps);
        }

        @Implementation
        protected void onRendererFps(long id, int fps) {
            arrive("onRendererFps", id, fps);
        }
    }

    @Implements(value = AudioDeviceObserver.class, isInAndroidSdk = false)
    public static class AudioDevice {
        @RealObject
        private AudioDeviceObserver mRealObserver;

        /**
         * These methods get no handle argument, so the handle is read by reflection from the real
         * observer's mNativeContext field.
         */
        private long handle() {
            return ReflectionHelpers.getField(mRealObserver, "mNativeContext");
        }

        @Implementation
        protected void onAudioDeviceChanged(int route, Set<Integer> outputs, boolean available) {
            arrive("onAudioDeviceChanged", handle(), route, outputs, available);
        }

        @Implementation
        protected void onVolumeChange(int volume, int maxVolume) {
            arrive("onVolumeChange", handle(), volume, maxVolume);
        }
    }

    @Implements(value = NERtcCrashHandler.class, isInAndroidSdk = false)
    public static class Crash {
        @Implementation
        protected void nativeOnCrash(long nativeHandler, String md5, String crashLogFilePath, String sdkLogDir) {
            arrive("nativeOnCrash", nativeHandler, md5, crashLogFilePath, sdkLogDir);
        }

        @Implementation
        protected void nativeOnOldCrash(long nativeHandler, String[] md5s, String[] crashLogFilePaths, String sdkLogDir) {
            arrive("nativeOnOldCrash", nativeHandler, md5s, crashLogFilePaths, sdkLogDir);
        }
    }

    @Implements(className = "com.netease.nertc.util.NetworkObserver", isInAndroidSdk = false)
    public static class Network {
        @Implementation
        protected static void onConnectionTypeChanged(long nativeObserver, int type) {
            arrive("onConnectionTypeChanged", nativeObserver, type);
        }
    }

    /** Records where each run arrived: on the main thread or another one. */
    @Implements(className = "com.netease.nertc.util.MainThreadUtils", isInAndroidSdk = false)
    public static class MainThread {
        @Implementation
        protected static void nativeRun(long nativeContext) {
            // Looper.myLooper gives null on a thread without a looper, and that case is also
            // recorded as other.
            arrive("nativeRun", nativeContext, Looper.myLooper() == Looper.getMainLooper() ? "main" : "other");
        }
    }
}
