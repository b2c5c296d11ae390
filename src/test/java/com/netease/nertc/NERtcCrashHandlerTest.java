/*
 * Checks the crash handler's link to the engine. On setUp with an engine handle and a log
 * directory, it reports the crash logs already present. Installed as the default
 * uncaught-exception handler, it then writes a new crash log, reports it and passes the error to
 * the handler it replaced. Release puts that handler back. Reports are read as strings from
 * ShadowRelays in arrival order.
 */
package com.netease.nertc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.netease.nertc.engine.ShadowRelays;
import com.netease.nertc.testing.Jni;
import com.netease.nertc.util.ContextUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NERtcCrashHandlerTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lowercase hex of the MD5 digest, two digits per byte, to match the digests in the reports.
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void oldCrashLogsAndANewCrashReachTheEngine() throws Exception {
        File logDir = folder.getRoot();
        // An existing log in the directory, to be reported as an old crash.
        File old = new File(logDir, "crash_1.log");
        Files.write(old.toPath(), "old crash".getBytes(StandardCharsets.UTF_8));
        List<Throwable> chained = new ArrayList<>();
        // The previous handler records what it receives, which proves the error is chained on.
        Thread.UncaughtExceptionHandler previous = (thread, error) -> chained.add(error);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        ContextUtils.setContext(RuntimeEnvironment.getApplication());

        // setUp is reached by reflection as a static method; 21 is the handle every report
        // carries.
        Jni.call(NERtcCrashHandler.class, "setUp", 21L, logDir.getPath());
        assertEquals("nativeOnOldCrash 21 [" + md5("old crash".getBytes(StandardCharsets.UTF_8)) + "] ["
                + old.getAbsolutePath() + "] " + logDir.getPath(), ShadowRelays.arrivals().get(0));

        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The report is space separated: name, handle, digest of the new log, its absolute path
        // and the log directory.
        String[] arrival = ShadowRelays.arrivals().get(1).split(" ");
        File log = new File(arrival[3]);
        assertEquals("nativeOnCrash 21", arrival[0] + " " + arrival[1]);
        assertTrue(log.isAbsolute() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("boom"));
        assertEquals(md5(Files.readAllBytes(log.toPath())), arrival[2]);
        assertEquals(logDir.getPath(), arrival[4]);
        assertSame(crash, chained.get(0));

        Jni.call(NERtcCrashHandler.class, "release");
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        // The default handler is global to the JVM, so it is cleared for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
