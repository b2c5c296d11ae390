/*
 * Forwards focus and exposure region requests from the camera capturer to native code, passing the
 * native handle stored at construction and the rectangle's four edges. Callbacks hold the read
 * lock, so they can run at the same time as one another. release() takes the write lock to set the
 * handle to 0, so the handle cannot change during a native call.
 */
package com.netease.nertc;

import android.graphics.Rect;

import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;

import java.util.concurrent.locks.ReentrantReadWriteLock;

class NERtcCameraAreaFocusCallback implements CameraVideoCapturer.AreaFocusCallback {
    private long mNativeHandler;

    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    private NERtcCameraAreaFocusCallback(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    private void release() {
        mLock.writeLock().lock();
        mNativeHandler = 0;
        mLock.writeLock().unlock();
    }

    @Override
    public void focusArea(Rect regionRect) {
        // A null region returns before the lock is taken and makes no native call.
        if (regionRect == null) {
            return;
        }
        mLock.readLock().lock();
        focusArea(mNativeHandler, regionRect.left, regionRect.top, regionRect.right, regionRect.bottom);
        mLock.readLock().unlock();
    }

    @Override
    public void exposureArea(Rect regionRect) {
        if (regionRect == null) {
            return;
        }
        mLock.readLock().lock();
        exposureArea(mNativeHandler, regionRect.left, regionRect.top, regionRect.right, regionRect.bottom);
        mLock.readLock().unlock();
    }

    private native void focusArea(long nativeHandler, int left, int top, int right, int bottom);

    private native void exposureArea(long nativeHandler, int left, int top, int right, int bottom);
}
