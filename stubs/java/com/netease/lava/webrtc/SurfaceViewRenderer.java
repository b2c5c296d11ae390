/*
 * Stand-in for the media library's SurfaceViewRenderer. No GPU is here: it keeps what it is handed
 * (the shared context while initialized, scaling type, mirror, renderer events) and draws nothing.
 * A second init before release throws IllegalStateException.
 */
package com.netease.lava.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean mInitialized;
    private EglBase.Context mSharedContext;
    private RendererCommon.ScalingType mScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mMirror;
    private RendererCommon.RendererEvents mRendererEvents;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext) {
        if (mInitialized) {
            throw new IllegalStateException("Already initialized");
        }
        mInitialized = true;
        mSharedContext = sharedContext;
    }

    public void release() {
        mInitialized = false;
        mSharedContext = null;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        mScalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public void setRendererEvents(RendererCommon.RendererEvents rendererEvents) {
        mRendererEvents = rendererEvents;
    }
}
