/*
 * Stand-in for the media library's RendererCommon: renderer events, scaling types, and the
 * conversion of a GL transform matrix into an android.graphics.Matrix.
 */
package com.netease.lava.webrtc;

import android.graphics.Matrix;

public class RendererCommon {

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

        void onReceivedFps(int fps);

        void onRendererFps(int fps);
    }

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    /**
     * Takes the column-major 4x4 matrix of a 2D transform and keeps its x, y and w rows and
     * columns.
     */
    public static Matrix convertMatrixToAndroidGraphicsMatrix(float[] matrix4x4) {
        float[] values = {
                matrix4x4[0], matrix4x4[4], matrix4x4[12],
                matrix4x4[1], matrix4x4[5], matrix4x4[13],
                matrix4x4[3], matrix4x4[7], matrix4x4[15]};
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }
}
