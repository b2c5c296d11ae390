/*
 * Part of the native engine's stand-in: Robolectric calls the reset of a ShadowProvider between
 * tests, and this one resets the stand-in's shadows (which robolectric.properties registers).
 */
package com.netease.nertc.engine;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class EngineResetter implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ShadowNERtcEngine.reset();
        ShadowRelays.arrivals().clear();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
