/*
 * Runs a native callback, identified by a long handle, on the Android main thread. The callback
 * runs inline when the caller is already on the main thread; otherwise it is posted to a
 * main-looper Handler.
 */
package com.netease.nertc.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

class MainThreadUtils {

    private final static Handler sHandler = new Handler(Looper.getMainLooper());

    private static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * On the main thread the callback runs inline and waitFinish has no effect. From any other
     * thread, waitFinish true blocks the caller until the posted Task has finished.
     */
    private static void run(long nativeContext, boolean waitFinish) {

        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            nativeRun(nativeContext);
        } else {
            Task task = new Task(nativeContext);
            sHandler.post(task);
            if (waitFinish) {
                task.waitDone();
            }
        }
    }

    private static class Task implements Runnable {

        /**
         * The semaphore starts with zero permits, so waitDone blocks until run releases one after
         * the native call returns. Interrupts do not end the wait.
         */
        private final Semaphore mSemaphore = new Semaphore(0);
        private long mNativeContext = 0;

        private Task(long nativeContext) {
            mNativeContext = nativeContext;
        }

        @Override
        public void run() {
            nativeRun(mNativeContext);
            mSemaphore.release();
        }

        private void waitDone() {
            mSemaphore.acquireUninterruptibly();
        }
    }

    private static native void nativeRun(long nativeContext);
}
