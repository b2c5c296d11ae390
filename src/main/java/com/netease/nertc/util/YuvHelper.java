/*
 * Copies I420 frames between a ByteBuffer with per-plane offsets and strides and a tightly packed
 * byte array laid out as Y, then U, then V.
 */
package com.netease.nertc.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvHelper {
    /**
     * Example: width 5 and height 4 give uvWidth 3 and a 20 + 3*2*2 = 32-byte array. It holds four
     * 5-byte Y rows, then two 3-byte U rows, then two 3-byte V rows. Chroma width rounds up, but
     * chroma rows use height/2, which rounds down. The source position is left after the last V
     * row.
     */
    public static byte[] getI420(ByteBuffer src, int ySrcOffset, int uSrcOffset, int vSrcOffset,
                                 int yStride, int uStride, int vStride, int width, int height) {

        if (src == null) {
            throw new NullPointerException("src is null");
        }

        byte[] dst = new byte[width * height + (width + 1) / 2 * (height / 2) * 2];
        int uvWidth = (width + 1) / 2;

        int y = 0;

        // y
        for (int i = 0; i < height; i++) {
            ((Buffer) src).position(ySrcOffset + i * yStride);
            // The Buffer cast above calls Buffer.position(int) rather than the covariant
            // ByteBuffer override, so the code also links on older runtimes. Each row must lie
            // within the buffer's limit, or get throws BufferUnderflowException.
            src.get(dst, y, width);
            y += width;
        }

        // u follows the y plane
        int u = y;
        int half_height = height / 2;
        for (int i = 0; i < half_height; i++) {
            ((Buffer) src).position(uSrcOffset + i * uStride);
            src.get(dst, u, uvWidth);
            u += uvWidth;
        }

        // v follows the u plane
        int v = u;
        for (int i = 0; i < half_height; i++) {
            ((Buffer) src).position(vSrcOffset + i * vStride);
            src.get(dst, v, uvWidth);
            v += uvWidth;
        }

        return dst;
    }

    /**
     * The reverse of getI420. src must hold at least width*height + 2*uvWidth*(height/2) bytes.
     * Padding bytes between rows in dst are left untouched, and dst's position ends after the last
     * V row written.
     */
    public static void putI420(byte[] src, ByteBuffer dst, int yDstOffset, int uDstOffset, int vDstOffset,
                               int yStride, int uStride, int vStride, int width, int height) {

        if (src == null || dst == null) {
            throw new NullPointerException("src or dst is null");

        }

        int uvWidth = (width + 1) / 2;

        int y = 0;

        // y
        for (int i = 0; i < height; i++) {
            ((Buffer) dst).position(yDstOffset + i * yStride);
            // A row running past dst's limit throws BufferOverflowException, and a read-only dst
            // throws ReadOnlyBufferException.
            dst.put(src, y, width);
            y += width;
        }

        // u follows the y plane
        int u = y;
        int half_height = height / 2;
        for (int i = 0; i < half_height; i++) {
            ((Buffer) dst).position(uDstOffset + i * uStride);
            dst.put(src, u, uvWidth);
            u += uvWidth;
        }

        // v follows the u plane
        int v = u;
        for (int i = 0; i < half_height; i++) {
            ((Buffer) dst).position(vDstOffset + i * vStride);
            dst.put(src, v, uvWidth);
            v += uvWidth;
        }
    }
}
