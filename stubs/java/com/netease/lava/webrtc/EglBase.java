/*
 * Stand-in for the media library's EglBase. No GPU is here: create gives a plain EglBase14 that
 * keeps its shared context and config and draws nothing.
 */
package com.netease.lava.webrtc;

import javax.microedition.khronos.egl.EGL10;

public interface EglBase {

    interface Context {
    }

    int[] CONFIG_PIXEL_BUFFER = {
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
            EGL10.EGL_NONE};

    static EglBase create() {
        return new EglBase14(null, CONFIG_PIXEL_BUFFER);
    }

    static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase14(sharedContext, configAttributes);
    }

    Context getEglBaseContext();

    void createDummyPbufferSurface();

    void makeCurrent();

    void release();
}
