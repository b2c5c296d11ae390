/*
 * Keeps parameter values in one map keyed by name, with typed setters and getters over it. A key
 * holds whatever value was stored last, so a later set of any type replaces it.
 */
package com.netease.lava.nertc.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The raw parameter values, by their "key_..." names. NERtcParameters stores its typed keys here,
 * and setParameters reads them back by name.
 */
public class RtcParameters {

    private final Map<String, Object> mValues = new HashMap<>();

    public Set<String> keys() {
        return mValues.keySet();
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }

    public void setBoolean(String key, boolean value) {
        mValues.put(key, value);
    }

    /**
     * The getters cast the stored object, so reading a key stored with another type throws
     * ClassCastException. getBoolean or getInteger on an absent key throws NullPointerException
     * while unboxing; check containsKey first.
     */
    public boolean getBoolean(String key) {
        return (Boolean) mValues.get(key);
    }

    public void setInteger(String key, int value) {
        mValues.put(key, value);
    }

    public int getInteger(String key) {
        return (Integer) mValues.get(key);
    }

    public void setString(String key, String value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        return (String) mValues.get(key);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
