/*
 * Reads and rewrites the texture id and the OES/RGB type of a TextureBufferImpl. The setters
 * change the given buffer object itself; no new buffer is made.
 */
package com.netease.nertc.util;

import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.VideoFrame;

class TextureBufferHelper {

    private static int getTextureId(TextureBufferImpl textureBuffer) {
        return textureBuffer.getTextureId();
    }

    private static void setTextureId(TextureBufferImpl textureBuffer, int textureId) {
        textureBuffer.setTextureId(textureId);
    }

    /**
     * Compares the buffer's type against the enum constant, so at most one of isTypeOES and
     * isTypeRGB is true for a given buffer.
     */
    private static boolean isTypeOES(TextureBufferImpl textureBuffer) {
        return (textureBuffer.getType() == VideoFrame.TextureBuffer.Type.OES);
    }

    private static boolean isTypeRGB(TextureBufferImpl textureBuffer) {
        return (textureBuffer.getType() == VideoFrame.TextureBuffer.Type.RGB);
    }

    private static void setTypeToOES(TextureBufferImpl textureBuffer) {
        textureBuffer.setType(VideoFrame.TextureBuffer.Type.OES);
    }

    private static void setTypeToRGB(TextureBufferImpl textureBuffer) {
        textureBuffer.setType(VideoFrame.TextureBuffer.Type.RGB);
    }
}
