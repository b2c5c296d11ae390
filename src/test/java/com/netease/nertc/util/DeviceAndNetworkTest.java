/*
 * Robolectric tests of the device, permission, network-type and main-thread utilities. Non-public
 * members are reached through Jni by name. What reaches the native side is read back from
 * ShadowRelays.arrivals() as lines made of a name and its arguments. Each network change goes
 * through connect(), so receivers have already run when the next assertion reads the arrivals.
 */
package com.netease.nertc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.netease.lava.webrtc.NetworkMonitorAutoDetect.ConnectionType;
import com.netease.nertc.engine.ShadowRelays;
import com.netease.nertc.testing.Jni;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndNetworkTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void theEngineHasItsContext() {
        // Set before each test so the utilities work with the Robolectric application.
        ContextUtils.setContext(application);
    }

    @Test
    public void deviceInformationForTheEngine() throws Exception {
        // A device's Settings.System hands this moved key on to Settings.Secure; Robolectric keeps them apart.
        Settings.System.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The expected CPU name comes from the host's own /proc/cpuinfo. It is the text after the
        // colon on the first line containing Hardware, or null if no line has it. The file must
        // exist, or the test throws.
        String cpuInfoHardware = Files.readAllLines(Paths.get("/proc/cpuinfo")).stream()
                .filter(line -> line.contains("Hardware")).map(line -> line.split(":")[1].trim()).findFirst().orElse(null);

        // Comparing two lists shows every mismatched field in one failure. The expected ABI is the
        // first supported one.
        assertEquals(Arrays.asList(Build.PRODUCT, Build.DEVICE, Build.BOARD, Build.MANUFACTURER, Build.BRAND, Build.MODEL,
                Build.HARDWARE, Build.SUPPORTED_ABIS[0], 35, Build.VERSION.RELEASE, "device-1", cpuInfoHardware,
                application.getPackageName()), Arrays.asList(SystemInformation.getProduct(), SystemInformation.getDevice(),
                SystemInformation.getBoard(), SystemInformation.getManufacturer(), SystemInformation.getBrand(),
                SystemInformation.getModel(), SystemInformation.getHardware(), SystemInformation.getAbi(),
                SystemInformation.getSDKVersion(), SystemInformation.getVersion(), SystemInformation.getDeviceId(),
                SystemInformation.getCpuName(), SystemInformation.getPackageName()));
        assertEquals(Build.getSerial(), SystemInformation.getSerial());

        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(PermissionUtils.checkRecordAudioPermission());
        shadowOf(application).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertFalse(PermissionUtils.checkRecordAudioPermission());
    }

    /**
     * Idling the main looper runs the receivers that the broadcast queued. Without it, the change
     * would not yet have reached any observer when connect returns.
     */
    private void connect(int type, int subtype) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachConnectionTypeReachesTheEngineWhileWatched() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI, 0);
        // Made with native context 31 after Wi-Fi is already up. The expected arrivals start with
        // the LTE change, so registering reports nothing by itself.
        Object observer = Jni.create("com.netease.nertc.util.NetworkObserver", 31L);
        assertEquals(2, (int) Jni.call(NetworkUtils.class, "getNetworkType"));

        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        connect(ConnectivityManager.TYPE_ETHERNET, 0);
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Each change reaches the observer tagged 31. LTE maps to 5, UMTS to 4, EDGE to 3,
        // Ethernet to 1, and no active network to 6.
        assertEquals(Arrays.asList("onConnectionTypeChanged 31 5", "onConnectionTypeChanged 31 4",
                "onConnectionTypeChanged 31 3", "onConnectionTypeChanged 31 1", "onConnectionTypeChanged 31 6"),
                ShadowRelays.arrivals());

        // A second observer is added before the first is removed. The one IWLAN change must
        // therefore arrive once, tagged 32, and IWLAN maps to 5 like LTE.
        Object second = Jni.create("com.netease.nertc.util.NetworkObserver", 32L);
        Jni.call(observer, "removeObserver");
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_IWLAN);
        assertEquals("onConnectionTypeChanged 32 5", ShadowRelays.arrivals().get(5));

        Jni.call(second, "removeObserver");
        connect(ConnectivityManager.TYPE_WIFI, 0);
        // With both observers removed, the Wi-Fi change adds nothing, so the count stays at six.
        assertEquals(6, ShadowRelays.arrivals().size());
        assertEquals(0, NetworkUtils.getNetworkType(ConnectionType.CONNECTION_BLUETOOTH));
        assertEquals(0, NetworkUtils.getNetworkType(ConnectionType.CONNECTION_UNKNOWN));
    }

    /**
     * Calls MainThreadUtils.run off the test thread. A failure there is rethrown as an
     * AssertionError on that thread, and the caller chooses whether to join.
     */
    private static Thread runFromAnotherThread(Class<?> utils, long nativeContext, boolean waitFinish) {
        Thread thread = new Thread(() -> {
            try {
                Jni.call(utils, "run", nativeContext, waitFinish);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        thread.start();
        return thread;
    }

    @Test
    public void mainThreadRunsInlineOrPostedAndWaitedFor() throws Exception {
        Class<?> utils = Class.forName("com.netease.nertc.util.MainThreadUtils");
        // The test thread is the main looper's thread, so this run happens inline: the arrival is
        // there at once and reports main.
        Jni.call(utils, "run", 41L, false);
        assertEquals(Collections.singletonList("nativeRun 41 main"), ShadowRelays.arrivals());

        Thread waiting = runFromAnotherThread(utils, 42L, true);
        // The waiting caller blocks until the main looper runs the posted work. So the looper is
        // idled and the thread joined in 5 ms turns until the thread ends. A plain join would
        // never return, because nothing would drain the looper.
        while (waiting.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            waiting.join(5);
        }
        assertEquals("nativeRun 42 main", ShadowRelays.arrivals().get(1));

        // Without waiting, the call returns once it has posted. After the join nothing new has
        // arrived until the looper is idled.
        runFromAnotherThread(utils, 43L, false).join();
        assertEquals(2, ShadowRelays.arrivals().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nativeRun 43 main", ShadowRelays.arrivals().get(2));
    }
}
