/*
 * Stand-in for the media library's YuvHelper: I420Copy packs three strided planes into dst as a
 * tight I420 image.
 */
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class YuvHelper {

    public static void I420Copy(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
                                ByteBuffer srcV, int srcStrideV, ByteBuffer dst, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        // Unlike the library, there is no dst capacity check first, so a short dst overflows
        // midway.
        copyPlane(srcY, srcStrideY, dst, width, height);
        copyPlane(srcU, srcStrideU, dst, chromaWidth, chromaHeight);
        copyPlane(srcV, srcStrideV, dst, chromaWidth, chromaHeight);
    }

    private static void copyPlane(ByteBuffer src, int stride, ByteBuffer dst, int width, int height) {
        byte[] row = new byte[width];
        for (int i = 0; i < height; i++) {
            ByteBuffer line = src.duplicate();
            line.position(i * stride);
            line.get(row);
            dst.put(row);
        }
    }
}
