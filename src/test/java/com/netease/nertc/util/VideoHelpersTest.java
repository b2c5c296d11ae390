/*
 * Robolectric tests of the video helpers. The helpers are mostly reached through Jni by method
 * name and checked by reading private fields of what they return. The tests cover EGL context
 * wrapping, codec factory info, the hardware H.264 search of the codec list, texture buffer id and
 * type, and strided I420 packing.
 */
package com.netease.nertc.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglBase14;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.nertc.testing.Jni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class VideoHelpersTest {

    private static Object eglContext(Object context) throws Exception {
        return Jni.call(EglHelper.class, "getEglBaseContext", context);
    }

    @Test
    public void eglContextsAreWrappedByTheirKind() throws Exception {
        Object egl14 = Jni.create("android.opengl.EGLContext", 1L);
        EglBase base = Jni.call(EglHelper.class, "createEglBase");

        // A raw EGL14 context comes back wrapped in EglBase14.Context, holding the same object. An
        // EglBase gives its own context, and anything else, null included, gives null.
        assertTrue(eglContext(egl14) instanceof EglBase14.Context);
        assertSame(egl14, Jni.field(eglContext(egl14), "mEglContext"));
        assertSame(base.getEglBaseContext(), eglContext(base));
        assertNull(eglContext("not a context"));
        assertNull(eglContext(null));

        // The pixel-buffer base must share the given context, use the pixel-buffer config, and
        // come back with a surface that is already current. Releasing null must not throw.
        EglBase pixelBase = Jni.call(EglHelper.class, "createEglBaseWithPixelBuffer", base.getEglBaseContext());
        assertSame(base.getEglBaseContext(), Jni.field(pixelBase, "mSharedContext"));
        assertSame(EglBase.CONFIG_PIXEL_BUFFER, Jni.field(pixelBase, "mConfigAttributes"));
        assertEquals(true, Jni.field(pixelBase, "mHasSurface"));
        assertEquals(true, Jni.field(pixelBase, "mCurrent"));
        Jni.call(EglHelper.class, "release", (Object) null);
        Jni.call(EglHelper.class, "release", pixelBase);
        assertEquals(true, Jni.field(pixelBase, "mReleased"));
        Jni.call(EglHelper.class, "glFinish");
    }

    @Test
    public void codecFactoriesCarryTheCompatInfo() throws Exception {
        EglBase.Context context = EglBase.create().getEglBaseContext();
        // The arguments line up, in order, with the encoder info fields read below. These are
        // codec name, YUV color format 21, surface color format 22, profile 8, level 512, initial
        // drop count 2, key-frame interval 4 s and forced key-frame interval 3000 ms.
        Object encoder = Jni.call(CodecHelper.class, "createEncoderFactory", context, "OMX.hw.avc", 21, 22, 8, 512, 2, 4, 3000);
        // The decoder arguments map to name, color format 19, initial drop count 1 and codec type
        // name. The final true ends up in vendorCompat's mMTKSetVideoTalk, and profile, which is
        // not passed, stays 0.
        Object decoder = Jni.call(CodecHelper.class, "createDecoderFactory", context, "OMX.hw.dec", 19, 1, "H264", true);

        assertSame(context, Jni.field(encoder, "mSharedContext"));
        assertEquals(java.util.Arrays.asList("OMX.hw.avc", 21, 22, 8, 512, 2, 4, 3000),
                info(Jni.field(encoder, "mCodecInfo"), "mCodecName", "mEnYUVColorFormat", "mEnSurfaceColorFormat",
                        "mProfile", "mLevel", "mInitDropFrameCount", "mKeyFrameIntervalSec", "mForceKeyFrameIntervalMs"));
        assertSame(context, Jni.field(decoder, "mSharedContext"));
        Object decoderInfo = Jni.field(decoder, "mCodecInfo");
        assertEquals(java.util.Arrays.asList("OMX.hw.dec", 19, 1, "H264", 0),
                info(decoderInfo, "mCodecName", "mDecoderColorFormat", "mInitDropFrameCount", "mVideoCodecTypeName", "mProfile"));
        assertEquals(true, Jni.field(Jni.field(decoderInfo, "vendorCompat"), "mMTKSetVideoTalk"));
    }

    private static java.util.List<Object> info(Object codecInfo, String... names) throws Exception {
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (String name : names) {
            values.add(Jni.field(codecInfo, name));
        }
        return values;
    }

    @Test
    public void hardwareH264IsFoundInTheCodecList() throws Exception {
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        // The only encoder is software and the only decoder is hardware. The helpers must
        // therefore weigh the hardware flag and the encoder role, not just the AVC MIME type, to
        // answer true for the decoder and false for the encoder.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("sw.avc.encoder").setIsEncoder(true)
                .setIsHardwareAccelerated(false).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(avc).setIsEncoder(true).setColorFormats(new int[]{19}).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hw.avc.decoder").setIsEncoder(false)
                .setIsHardwareAccelerated(true).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(avc).setColorFormats(new int[]{19}).build()).build());

        assertTrue(Jni.<Boolean>call(CodecHelper.class, "hasH264HwDecoder"));
        assertFalse(Jni.<Boolean>call(CodecHelper.class, "hasH264HwEncoder"));
    }

    @Test
    public void textureBuffersIdAndType() throws Exception {
        TextureBufferImpl buffer = new TextureBufferImpl(4, 4, VideoFrame.TextureBuffer.Type.OES, 5, null, null, null, null);
        assertEquals(5, (int) Jni.call(TextureBufferHelper.class, "getTextureId", buffer));
        assertTrue(Jni.<Boolean>call(TextureBufferHelper.class, "isTypeOES", buffer));
        assertFalse(Jni.<Boolean>call(TextureBufferHelper.class, "isTypeRGB", buffer));

        // The setters change the buffer they are given, as that buffer's own getters then show.
        Jni.call(TextureBufferHelper.class, "setTextureId", buffer, 9);
        Jni.call(TextureBufferHelper.class, "setTypeToRGB", buffer);
        assertEquals(9, buffer.getTextureId());
        assertEquals(VideoFrame.TextureBuffer.Type.RGB, buffer.getType());
        Jni.call(TextureBufferHelper.class, "setTypeToOES", buffer);
        assertEquals(VideoFrame.TextureBuffer.Type.OES, buffer.getType());
    }

    @Test
    public void stridedI420IsPackedAndUnpacked() {
        // 5x2 frame: Y rows of 5 at offset 2 with stride 7, U and V rows of 3 (width rounded up) with stride 4.
        ByteBuffer strided = ByteBuffer.allocateDirect(32);
        // Y row 0 fills bytes 2 to 6 with 1 to 5, and row 1 fills bytes 9 to 13 with 6 to 10. U
        // takes bytes 16 to 18 (11 to 13) and V takes bytes 20 to 22 (14 to 16). Every other byte
        // is 0 padding.
        byte[] layout = {0, 0, 1, 2, 3, 4, 5, 0, 0, 6, 7, 8, 9, 10, 0, 0, 11, 12, 13, 0, 14, 15, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        strided.put(layout);

        // After the buffer come the Y, U and V offsets 2, 16 and 20, then their strides 7, 4 and
        // 4, then width 5 and height 2. The packed result is 10 Y bytes and 3 bytes each of U and
        // V.
        byte[] packed = YuvHelper.getI420(strided, 2, 16, 20, 7, 4, 4, 5, 2);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, packed);

        ByteBuffer copy = ByteBuffer.allocateDirect(32);
        // Writing back into a zeroed buffer must reproduce the layout exactly. Only plane bytes
        // may be written, and the padding stays 0.
        YuvHelper.putI420(packed, copy, 2, 16, 20, 7, 4, 4, 5, 2);
        byte[] written = new byte[32];
        // Rewinds so the read takes all 32 bytes, wherever putI420 left the position.
        copy.position(0);
        copy.get(written);
        assertArrayEquals(layout, written);
    }
}
