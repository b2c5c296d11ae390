package com.netease.nertc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.Logging;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.SurfaceViewRenderer;

/**
 * Adapts the WebRTC SurfaceViewRenderer to IVideoRender and logs each setting with the instance's
 * hash. init and release move to the main thread by reposting calls that come from other threads.
 * The two are reference counted: every init adds one and runs the base init. release tears down
 * the base renderer only once the count falls to zero, so a view shared by several users stays
 * live until all of them have released it.
 */
public class NERtcSurfaceViewRender extends SurfaceViewRenderer implements IVideoRender {
    private static final String TAG = "NERtcSurfaceViewRender";

    /**
     * One handler shared by all instances; it posts init and release to the main looper.
     */
    private static final Handler sMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Number of init calls not yet matched by a release; only init and release change it, and only
     * on the main thread, so it takes no lock.
     */
    private int mInitializedCount = 0;

    public NERtcSurfaceViewRender(Context context) {
        super(context);
    }

    public NERtcSurfaceViewRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(IVideoRender.ScalingType scalingType) {
        Logging.i(TAG, hashCodeToHex() + "setScalingType: " + scalingType);
        RendererCommon.ScalingType rendererScalingType;
        // Any value other than FILL or BALANCED, FIT included, ends up as FIT.
        switch (scalingType) {
            case SCALE_ASPECT_FILL:
                rendererScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case SCALE_ASPECT_BALANCED:
                rendererScalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                break;
            case SCALE_ASPECT_FIT:
            default:
                rendererScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }
        super.setScalingType(rendererScalingType);
    }

    public void setScalingType(int scalingType) {
        Logging.i(
                TAG,
                "(0x" + Integer.toHexString(this.hashCode()) + ")setScalingType: " + scalingType);
        // Integer codes: 1 is fill, 2 is balanced and 0 is fit. Any other value leaves the current
        // scaling type unchanged, unlike the enum overload, which falls back to fit.
        switch (scalingType) {
            case 1:
                super.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                break;
            case 2:
                super.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                break;
            case 0:
                super.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
    }

    public void setMirror(boolean mirror) {
        Logging.i(TAG, hashCodeToHex() + "setMirror: " + mirror);
        super.setMirror(mirror);
    }

    public void init(final EglBase.Context sharedContext) {
        final Thread thread = Thread.currentThread();
        final Thread mainThread = Looper.getMainLooper().getThread();
        // Off the main thread the call is reposted with the same context and returns at once, so
        // the renderer may not be initialized yet when this returns.
        if (thread != mainThread) {
            sMainThreadHandler.post(() -> init(sharedContext));
            return;
        }
        // The count goes up before super.init, so a call whose base init throws still counts and
        // needs a matching release.
        mInitializedCount++;
        Logging.i(TAG, hashCodeToHex() + "init, sharedContext:" + sharedContext
                + ", initialized count:" + mInitializedCount);
        try {
            // An IllegalStateException from the base init is logged and swallowed rather than
            // passed to the caller.
            super.init(sharedContext);
        } catch (IllegalStateException e) {
            Logging.w(TAG, hashCodeToHex() + "init, catch illegalStateException:" + e);
            e.printStackTrace();
        }
    }

    public void release() {
        final Thread thread = Thread.currentThread();
        final Thread mainThread = Looper.getMainLooper().getThread();
        if (thread != mainThread) {
            sMainThreadHandler.post(this::release);
            return;
        }
        mInitializedCount--;
        Logging.i(TAG, hashCodeToHex() + "release, initialized count:" + mInitializedCount);
        // Example: two inits and then one release leave the count at 1 and keep the renderer. A
        // second release brings it to 0 and calls super.release. Further releases clamp the count
        // back to 0 and call super.release again.
        if (mInitializedCount <= 0) {
            mInitializedCount = 0;
            Logging.i(TAG, hashCodeToHex() + "call release");
            super.release();
        }
    }

    public void setRendererEvents(
            RendererCommon.RendererEvents events) {
        Logging.i(TAG, hashCodeToHex() + "setRendererEvents:" + events);
        super.setRendererEvents(events);
    }

    /**
     * Formats the hash as eight hex digits in parentheses for log prefixes; the int overload of
     * setScalingType builds a similar prefix without padding.
     */
    private String hashCodeToHex() {
        return String.format("(0x%08x)", this.hashCode());
    }
}
