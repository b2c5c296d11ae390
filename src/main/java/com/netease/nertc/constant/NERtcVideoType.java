package com.netease.nertc.constant;

/**
 * NERtc video frame pixel format
 * <p>
 * - 视频帧像素格式
 */
public interface NERtcVideoType {
    /**
     * I420 format
     * <p>
     * - I420 格式
     */
    int kNERtcVideoTypeI420 = 0;

    /**
     * NV12 format
     * <p>
     * - NV12 格式
     */
    int kNERtcVideoTypeNV12 = 1;

    /**
     * NV21 format
     * <p>
     * - NV21 格式
     */
    int kNERtcVideoTypeNV21 = 2;

    /**
     * BGRA format
     * <p>
     * - BGRA 格式
     */
    int kNERtcVideoTypeBGRA = 3;

    /**
     * RGBA format
     * <p>
     * - RGBA 格式
     */
    int kNERtcVideoTypeRGBA = 4;

    /**
     * CVPixelBuffer format
     * <p>
     * - CVPixelBuffer 格式
     */
    int kNERtcVideoTypeCVPixelBuffer = 5;

    /**
     * OES texture (GL_TEXTURE_EXTERNAL_OES)
     * <p>
     * - OES 纹理（GL_TEXTURE_EXTERNAL_OES）
     */
    int kNERtcVideoTypeTextureOES = 6;

    /**
     * RGB texture
     * <p>
     * - RGB 纹理
     */
    int kNERtcVideoTypeTextureRGB = 7;
}
