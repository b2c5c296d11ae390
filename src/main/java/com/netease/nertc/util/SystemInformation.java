/*
 * Static getters that report device and OS identity from Build fields, system settings,
 * /proc/cpuinfo and the stored application context. Each call reads its source again; nothing is
 * cached.
 */
package com.netease.nertc.util;

import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

class SystemInformation {

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    /**
     * Below Lollipop this returns the single CPU_ABI. From Lollipop on it returns the first entry
     * of SUPPORTED_ABIS, the most preferred one, and an empty array gives "".
     */
    public static String getAbi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Build.CPU_ABI;
        } else {
            final String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length > 0) {
                return abis[0];
            }
        }
        return "";
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * From API 26 this calls Build.getSerial, which needs the phone-state permission and throws
     * SecurityException without it.
     */
    public static String getSerial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Build.getSerial();
        } else {
            return Build.SERIAL;
        }
    }

    /**
     * Depends on ContextUtils.setContext having stored a context; otherwise this throws
     * NullPointerException.
     */
    public static String getDeviceId() {
        return Settings.System.getString(ContextUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scans /proc/cpuinfo line by line and returns the trimmed text after the colon on the first
     * line containing "Hardware". For example, "Hardware\t: X" gives "X". Returns null when no
     * line matches or the file cannot be read.
     */
    public static String getCpuName() {
        try (FileReader fr = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(fr)) {
            String text;
            while ((text = br.readLine()) != null) {
                if (text.contains("Hardware")) {
                    String[] array = text.split(":");
                    if (array[1] != null) {
                        return array[1].trim();
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getPackageName() {
        return ContextUtils.getContext().getPackageName();
    }
}
