/*
 * Stand-in for the media library's VideoFrame: only its buffer types, I420 and texture.
 */
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame {

    /**
     * WebRTC's Buffer also has retain and cropAndScale.
     */
    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        void release();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    public interface TextureBuffer extends Buffer {

        enum Type {
            OES,
            RGB
        }

        Type getType();

        int getTextureId();
    }
}
