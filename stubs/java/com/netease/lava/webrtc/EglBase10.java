/*
 * Stand-in for the media library's EglBase10: only its Context, which wraps an EGL10 context.
 */
package com.netease.lava.webrtc;

import javax.microedition.khronos.egl.EGLContext;

public class EglBase10 {

    public static class Context implements EglBase.Context {
        private final EGLContext mEglContext;

        public Context(EGLContext eglContext) {
            mEglContext = eglContext;
        }
    }
}
