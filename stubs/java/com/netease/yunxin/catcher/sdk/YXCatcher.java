/*
 * Stand-in for the crash catcher's YXCatcher. setup registers a component by SDK type, reports the
 * crash logs already in its log dir (onOldCrash) and catches uncaught exceptions: each one is
 * written as a crash log into every registered component's log dir and reported with the file's md5
 * (onCrash), then handed on to the handler that was there before. release removes the registration.
 */
package com.netease.yunxin.catcher.sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YXCatcher {
    private static final String CRASH_LOG_PREFIX = "crash_";
    private static final String CRASH_LOG_SUFFIX = ".log";

    private static final Map<String, YXCatcherComponent> sComponents = new ConcurrentHashMap<>();
    private static Thread.UncaughtExceptionHandler sPreviousHandler;
    private static boolean sInstalled;

    public static synchronized void setup(String sdkType, YXCatcherComponent component) {
        sComponents.put(sdkType, component);
        reportOldCrashes(component);
        if (!sInstalled) {
            sPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(YXCatcher::onUncaughtException);
            sInstalled = true;
        }
    }

    public static synchronized void release(String sdkType) {
        sComponents.remove(sdkType);
        if (sComponents.isEmpty() && sInstalled) {
            Thread.setDefaultUncaughtExceptionHandler(sPreviousHandler);
            sInstalled = false;
        }
    }

    private static void reportOldCrashes(YXCatcherComponent component) {
        File[] files = component.logDir == null ? null : new File(component.logDir).listFiles(
                (dir, name) -> name.startsWith(CRASH_LOG_PREFIX) && name.endsWith(CRASH_LOG_SUFFIX));
        if (files == null || files.length == 0) {
            return;
        }
        List<String> md5s = new ArrayList<>();
        List<File> crashLogFiles = new ArrayList<>();
        for (File file : files) {
            try {
                md5s.add(md5(Files.readAllBytes(file.toPath())));
                crashLogFiles.add(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        component.handler.onOldCrash(md5s, crashLogFiles, component.logDir);
    }

    private static void onUncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        trace.write("thread: " + thread.getName() + "\n");
        throwable.printStackTrace(new PrintWriter(trace, true));
        byte[] log = trace.toString().getBytes(StandardCharsets.UTF_8);
        for (YXCatcherComponent component : sComponents.values()) {
            File file = new File(component.logDir, CRASH_LOG_PREFIX + System.currentTimeMillis() + CRASH_LOG_SUFFIX);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(log);
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            component.handler.onCrash(md5(log), file, component.logDir);
        }
        if (sPreviousHandler != null) {
            sPreviousHandler.uncaughtException(thread, throwable);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
