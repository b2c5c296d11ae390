/*
 * Checks that UnityUtility.initialize stores the application behind the first context it gets, in
 * both ContextUtils classes. Later calls are ignored and null is rejected.
 */
package com.netease.nertc.unity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.netease.nertc.util.ContextUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityUtilityTest {

    @Before
    public void startAsANewProcess() {
        // Clears the static first-call flag so every test starts uninitialized. Otherwise
        // whichever test ran first would decide which context stays.
        ReflectionHelpers.setStaticField(UnityUtility.class, "sInitialized", false);
    }

    @Test
    public void initializeKeepsTheFirstApplicationContext() {
        Application application = RuntimeEnvironment.getApplication();
        Context activityLike = new ContextWrapper(application);

        UnityUtility.initialize(activityLike);
        // This wrapper's application context is the inner wrapper itself. If a second call
        // replaced the first, the assertions below would see that wrapper instead of the
        // application.
        UnityUtility.initialize(new ContextWrapper(new ContextWrapper(application) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        }));

        assertSame(application, ContextUtils.getContext());
        assertSame(application, com.netease.lava.webrtc.ContextUtils.getApplicationContext());
    }

    @Test
    public void initializeRejectsANullContext() {
        assertThrows(IllegalArgumentException.class, () -> UnityUtility.initialize(null));
    }
}
