/*
 * Checks NERtcSurfaceViewRender through its private fields, read with Jni.field. It covers how
 * scaling types given as an enum or a number are stored, that mirror and renderer events are kept,
 * and how init and release from another thread wait for the main looper and keep a count.
 */
package com.netease.nertc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.nertc.testing.Jni;
import com.netease.nertc.testing.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NERtcSurfaceViewRenderTest {
    private final NERtcSurfaceViewRender render = new NERtcSurfaceViewRender(RuntimeEnvironment.getApplication());

    private Object scaling() throws Exception {
        return Jni.field(render, "mScalingType");
    }

    @Test
    public void scalingByEnumOrNumber() throws Exception {
        // Each IVideoRender type is stored as the RendererCommon type of the same name.
        render.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
        assertEquals(RendererCommon.ScalingType.SCALE_ASPECT_FILL, scaling());
        render.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
        assertEquals(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED, scaling());
        render.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FIT);
        assertEquals(RendererCommon.ScalingType.SCALE_ASPECT_FIT, scaling());

        RendererCommon.ScalingType[] byNumber = RendererCommon.ScalingType.values();
        // A number is an index into RendererCommon.ScalingType.values().
        for (int i = 2; i >= 0; i--) {
            render.setScalingType(i);
            assertEquals(byNumber[i], scaling());
        }
        // 3 is past the last index, and the type read back is SCALE_ASPECT_FIT.
        render.setScalingType(3);
        assertEquals(RendererCommon.ScalingType.SCALE_ASPECT_FIT, scaling());

        render.setMirror(true);
        assertEquals(true, Jni.field(render, "mMirror"));
        Recorder events = new Recorder();
        RendererCommon.RendererEvents listener = events.as(RendererCommon.RendererEvents.class);
        render.setRendererEvents(listener);
        assertSame(listener, Jni.field(render, "mRendererEvents"));
    }

    @Test
    public void initAndReleaseAreCountedOnTheMainThread() throws Exception {
        EglBase.Context shared = EglBase.create().getEglBaseContext();
        // An init on another thread is posted to the main looper, so nothing changes until the
        // looper idles.
        Thread other = new Thread(() -> render.init(shared));
        other.start();
        other.join();
        assertEquals(false, Jni.field(render, "mInitialized"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, Jni.field(render, "mInitialized"));

        // Two inits against one release keep the shared context.
        render.init(shared);
        render.release();
        assertSame(shared, Jni.field(render, "mSharedContext"));
        // The second release, from another thread, sets the initialised flag back to false once
        // the main looper runs.
        other = new Thread(render::release);
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, Jni.field(render, "mInitialized"));

        // A release with nothing initialised leaves the count at zero, so the init after it sets
        // the count to exactly one.
        render.release();
        render.init(shared);
        assertEquals(1, Jni.field(render, "mInitializedCount"));
    }
}
