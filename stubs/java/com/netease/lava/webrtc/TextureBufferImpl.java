/*
 * Stand-in for the media library's TextureBufferImpl: a texture's id, type and size. toI420 goes
 * through the YuvConverter it was handed; release runs the release callback.
 */
package com.netease.lava.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int mWidth;
    private final int mHeight;
    private Type mType;
    private int mId;
    private final Matrix mTransformMatrix;
    private final Handler mToI420Handler;
    private final YuvConverter mYuvConverter;
    private final Runnable mReleaseCallback;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix,
                             Handler toI420Handler, YuvConverter yuvConverter, Runnable releaseCallback) {
        mWidth = width;
        mHeight = height;
        mType = type;
        mId = id;
        mTransformMatrix = transformMatrix;
        mToI420Handler = toI420Handler;
        mYuvConverter = yuvConverter;
        mReleaseCallback = releaseCallback;
    }

    @Override
    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    @Override
    public int getTextureId() {
        return mId;
    }

    public void setTextureId(int id) {
        mId = id;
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
        // Converts on the caller's thread; the library converts on mToI420Handler's thread.
        return mYuvConverter.convert(this);
    }

    @Override
    public void release() {
        // Runs on each call; the library counts references and runs it only at zero.
        if (mReleaseCallback != null) {
            mReleaseCallback.run();
        }
    }
}
