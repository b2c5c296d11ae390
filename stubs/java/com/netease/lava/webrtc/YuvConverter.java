/*
 * Stand-in for the media library's YuvConverter. No GPU can be read here, so convert gives an I420
 * buffer of the texture's size whose planes are zero, and release frees nothing.
 */
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class YuvConverter {

    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer textureBuffer) {
        return new I420Buffer(textureBuffer.getWidth(), textureBuffer.getHeight());
    }

    public void release() {
    }

    private static class I420Buffer implements VideoFrame.I420Buffer {
        private final int mWidth;
        private final int mHeight;
        private final int mChromaStride;
        private final ByteBuffer mDataY;
        private final ByteBuffer mDataU;
        private final ByteBuffer mDataV;

        private I420Buffer(int width, int height) {
            mWidth = width;
            mHeight = height;
            // Strides are unpadded here, while WebRTC's converter rounds the luma stride up to a
            // multiple of 8.
            mChromaStride = (width + 1) / 2;
            mDataY = ByteBuffer.allocateDirect(width * height);
            mDataU = ByteBuffer.allocateDirect(mChromaStride * ((height + 1) / 2));
            mDataV = ByteBuffer.allocateDirect(mChromaStride * ((height + 1) / 2));
        }

        @Override
        public int getWidth() {
            return mWidth;
        }

        @Override
        public int getHeight() {
            return mHeight;
        }

        @Override
        public VideoFrame.I420Buffer toI420() {
            // There is no reference counting here, unlike WebRTC's JavaI420Buffer, whose toI420
            // retains the buffer.
            return this;
        }

        @Override
        public void release() {
        }

        @Override
        public ByteBuffer getDataY() {
            return mDataY;
        }

        @Override
        public ByteBuffer getDataU() {
            return mDataU;
        }

        @Override
        public ByteBuffer getDataV() {
            return mDataV;
        }

        @Override
        public int getStrideY() {
            return mWidth;
        }

        @Override
        public int getStrideU() {
            return mChromaStride;
        }

        @Override
        public int getStrideV() {
            return mChromaStride;
        }
    }
}
