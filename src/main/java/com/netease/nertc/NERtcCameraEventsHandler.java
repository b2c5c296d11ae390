/*
 * Relays camera lifecycle events (error, disconnection, freeze, opening, first frame and close)
 * from the capturer to native code through the handle passed at construction. Each callback first
 * logs the event, errors at error level and the rest at info. It then calls the matching native
 * method while holding the read lock. release() takes the write lock to set the handle to 0, so it
 * waits for any callbacks already in progress, and later callbacks pass 0.
 */
package com.netease.nertc;

import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import com.netease.lava.webrtc.Logging;

import java.util.concurrent.locks.ReentrantReadWriteLock;

class NERtcCameraEventsHandler implements CameraVideoCapturer.CameraEventsHandler {
    private static final String TAG = "NERtcCameraEventsHandler";

    /**
     * The native handle given to every native call; it is written only by the constructor and by
     * release() under the write lock.
     */
    private long mNativeHandler;

    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    private NERtcCameraEventsHandler(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    private void release() {
        mLock.writeLock().lock();
        mNativeHandler = 0;
        mLock.writeLock().unlock();
    }

    @Override
    public void onCameraError(String error) {
        // Logging happens before the lock is taken, so the event is logged even while release()
        // holds the write lock.
        Logging.e(TAG, "onCameraError:" + error);
        mLock.readLock().lock();
        onCameraError(mNativeHandler, error);
        mLock.readLock().unlock();
    }

    @Override
    public void onCameraDisconnected() {
        Logging.i(TAG, "onCameraDisconnected");
        mLock.readLock().lock();
        onCameraDisconnected(mNativeHandler);
        mLock.readLock().unlock();
    }

    @Override
    public void onCameraFreezed(String error) {
        Logging.e(TAG, "onCameraFreezed:" + error);
        mLock.readLock().lock();
        onCameraFreezed(mNativeHandler, error);
        mLock.readLock().unlock();
    }

    @Override
    public void onCameraOpening(String cameraName) {
        Logging.i(TAG, "onCameraOpening:" + cameraName);
        mLock.readLock().lock();
        onCameraOpening(mNativeHandler, cameraName);
        mLock.readLock().unlock();
    }

    @Override
    public void onFirstFrameAvailable() {
        Logging.i(TAG, "onFirstFrameAvailable");
        mLock.readLock().lock();
        onFirstFrameAvailable(mNativeHandler);
        mLock.readLock().unlock();
    }

    @Override
    public void onCameraClosed() {
        Logging.i(TAG, "onCameraClosed");
        mLock.readLock().lock();
        onCameraClosed(mNativeHandler);
        mLock.readLock().unlock();
    }

    private native void onCameraError(long nativeHandler, String error);

    private native void onCameraDisconnected(long nativeHandler);

    private native void onCameraFreezed(long nativeHandler, String error);

    private native void onCameraOpening(long nativeHandler, String cameraName);

    private native void onFirstFrameAvailable(long nativeHandler);

    private native void onCameraClosed(long nativeHandler);
}
