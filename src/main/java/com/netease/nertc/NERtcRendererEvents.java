/*
 * Forwards renderer callbacks to native methods, passing each one the stored native handle.
 * Callbacks take the read lock, so they can run at the same time as each other. release takes the
 * write lock, so it waits for callbacks in flight and then sets the handle to 0. Any callback
 * after that still reaches native code, but with 0 as its id.
 */
package com.netease.nertc;

import com.netease.lava.webrtc.RendererCommon;

import java.util.concurrent.locks.ReentrantReadWriteLock;

class NERtcRendererEvents implements RendererCommon.RendererEvents {
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    /**
     * Set once by the constructor and cleared to 0 by release; it is read only under the read
     * lock.
     */
    private long mNativeHandler;

    /**
     * Both the constructor and release are private, so outside this class they can be reached only
     * through JNI or reflection.
     */
    private NERtcRendererEvents(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    private void release() {
        mLock.writeLock().lock();
        mNativeHandler = 0L;
        mLock.writeLock().unlock();
    }

    @Override
    public void onFirstFrameRendered() {
        mLock.readLock().lock();
        onFirstFrameRendered(mNativeHandler);
        mLock.readLock().unlock();
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        mLock.readLock().lock();
        onFrameResolutionChanged(mNativeHandler, videoWidth, videoHeight, rotation);
        mLock.readLock().unlock();
    }

    @Override
    public void onReceivedFps(int fps) {
        mLock.readLock().lock();
        onReceivedFps(mNativeHandler, fps);
        mLock.readLock().unlock();
    }

    @Override
    public void onRendererFps(int fps) {
        mLock.readLock().lock();
        onRendererFps(mNativeHandler, fps);
        mLock.readLock().unlock();
    }

    private native void onFirstFrameRendered(long id);

    private native void onFrameResolutionChanged(
            long id, int videoWidth, int videoHeight, int rotation);

    private native void onReceivedFps(long id, int fps);

    private native void onRendererFps(long id, int fps);
}
