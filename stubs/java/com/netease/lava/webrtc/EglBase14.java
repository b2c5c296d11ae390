/*
 * Stand-in for the media library's EglBase14: its Context wraps an EGL14 context. As an EglBase it
 * is plain: it keeps the shared context and config it was made with, and whether it has a surface,
 * is current or is released; it draws nothing.
 */
package com.netease.lava.webrtc;

import android.opengl.EGLContext;

public class EglBase14 implements EglBase {

    public static class Context implements EglBase.Context {
        private final EGLContext mEglContext;

        public Context(EGLContext eglContext) {
            mEglContext = eglContext;
        }
    }

    private final EglBase.Context mSharedContext;
    private final int[] mConfigAttributes;
    private final Context mContext = new Context(null);
    private boolean mHasSurface;
    private boolean mCurrent;
    private boolean mReleased;

    EglBase14(EglBase.Context sharedContext, int[] configAttributes) {
        mSharedContext = sharedContext;
        mConfigAttributes = configAttributes;
    }

    @Override
    public EglBase.Context getEglBaseContext() {
        return mContext;
    }

    @Override
    public void createDummyPbufferSurface() {
        // No check for an existing surface here, unlike the library, which throws if one exists.
        mHasSurface = true;
    }

    @Override
    public void makeCurrent() {
        // No surface is needed here, unlike the library, which throws without one.
        mCurrent = true;
    }

    @Override
    public void release() {
        mReleased = true;
        mCurrent = false;
        mHasSurface = false;
    }
}
