/*
 * Runs each subclass under Robolectric and calls init before every test, so each test starts with
 * an initialised engine whose app callback records into app.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nertc.engine.ShadowNERtcEngine;
import com.netease.nertc.testing.Recorder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app's view: the shared NERtcImplementation, initialised with a callback that records each event.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RtcTest {
    /**
     * getInstance returns one shared object, so every test works on the same implementation and
     * relies on initEngine repeating init.
     */
    protected final NERtcImplementation rtc = NERtcImplementation.getInstance();
    protected final Recorder app = new Recorder();

    @Before
    public void initEngine() throws Exception {
        NERtcOption option = new NERtcOption();
        option.logLevel = 3;
        option.logDir = "/sdcard/nertc";
        rtc.init(RuntimeEnvironment.getApplication(), "app-key", app.as(NERtcCallbackEx.class), option);
    }

    /**
     * Returns what the shadow engine kept for the last call of that name. A single argument comes
     * back as itself and anything else as a list, e.g. [0.25, 0.5] for setCameraFocusPosition, or
     * an empty list for a call without arguments.
     */
    protected static Object kept(String call) {
        Object[] args = ShadowNERtcEngine.kept(call);
        return args.length == 1 ? args[0] : java.util.Arrays.asList(args);
    }
}
