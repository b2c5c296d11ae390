/*
 * Converts raw EGL context objects into EglBase contexts and creates, activates and releases
 * EglBase instances.
 */
package com.netease.nertc.util;

import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglBase10;
import com.netease.lava.webrtc.EglBase14;

class EglHelper {

    /**
     * An android.opengl (EGL14) context maps to EglBase14, a khronos EGL10 context maps to
     * EglBase10, and an existing EglBase yields its own context. Null or any other type gives
     * null.
     */
    private static EglBase.Context getEglBaseContext(Object context) {
        if (context instanceof EGLContext) {
            return new EglBase14.Context((EGLContext) context);
        } else if (context instanceof javax.microedition.khronos.egl.EGLContext) {
            return new EglBase10.Context((javax.microedition.khronos.egl.EGLContext) context);
        } else if (context instanceof EglBase) {
            return ((EglBase) context).getEglBaseContext();
        }
        return null;
    }

    private static EglBase createEglBase() {
        return EglBase.create();
    }

    /**
     * makeCurrent needs a surface, so the dummy pbuffer must be created first. The new base shares
     * the given context and becomes current on the calling thread.
     */
    private static EglBase createEglBaseWithPixelBuffer(EglBase.Context context) {
        EglBase base = EglBase.create(context, EglBase.CONFIG_PIXEL_BUFFER);
        base.createDummyPbufferSurface();
        base.makeCurrent();
        return base;
    }

    private static void release(EglBase base) {
        if (base != null) {
            base.release();
        }
    }

    /**
     * Blocks until every GL command issued on the current context has completed.
     */
    private static void glFinish() {
        GLES20.glFinish();
    }
}
