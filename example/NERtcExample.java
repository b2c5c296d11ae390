/*
 * The example: plays the host's part and prints what happened. Unity starts the plug-in, then an
 * app drives NERtcImplementation through a call: init, parameters, local audio and video, join, a
 * live task, leave and release. Robolectric is the Android host, and the engine is its stand-in
 * (stubs/engine). Not part of the test suite; run it with: mvn -q test -Dtest=NERtcExample
 */

import android.app.Application;

import com.netease.lava.nertc.impl.NERtcImplementation;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.nertc.NERtcSurfaceViewRender;
import com.netease.nertc.unity.UnityUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Walks one call through the SDK entry point in order and prints each step's return value, while a
 * logging callback echoes every engine event. UnityUtility gets the application first.
 * NERtcImplementation is then initialised with that callback and an option, given parameters and
 * local audio and video, joins a room, adds a live stream task, leaves and is released. All steps
 * use the one instance and must keep this order: init comes before every other engine call, and
 * release comes last.
 */
@RunWith(RobolectricTestRunner.class)
public class NERtcExample {

    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    @Test
    public void call() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        UnityUtility.initialize(application);
        print("UnityUtility.initialize", "done");

        // A dynamic proxy implements every NERtcCallbackEx method at once; each event prints its
        // method name and arguments, so the output shows which callbacks fired and in what order.
        NERtcCallbackEx callback = (NERtcCallbackEx) Proxy.newProxyInstance(NERtcCallbackEx.class.getClassLoader(),
                new Class<?>[]{NERtcCallbackEx.class}, (proxy, method, args) -> {
                    System.out.println("  event " + method.getName() + Arrays.toString(args));
                    return null;
                });
        NERtcImplementation rtc = NERtcImplementation.getInstance();
        NERtcOption option = new NERtcOption();
        // At level 3 NERtcImplementation writes its own calls to the debug log, as EngineTest
        // checks; levels 2 and 7 give no such lines.
        option.logLevel = 3;
        option.logDir = application.getFilesDir().getPath();
        rtc.init(application, "example-app-key", callback, option);
        print("init", "done");

        NERtcParameters parameters = new NERtcParameters();
        parameters.setBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, true);
        parameters.setBoolean(NERtcParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR, true);
        rtc.setParameters(parameters);
        print("setParameters " + parameters, "done");

        print("enableLocalAudio", rtc.enableLocalAudio(true));
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.videoProfile = 2;
        config.degradationPrefer = NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_BALANCED;
        print("setLocalVideoConfig", rtc.setLocalVideoConfig(config));
        print("setupLocalVideoCanvas", rtc.setupLocalVideoCanvas(new NERtcSurfaceViewRender(application)));
        print("enableLocalVideo", rtc.enableLocalVideo(true));

        // A null token is passed with the room name and uid 1001; the return value is printed, not
        // checked.
        print("joinChannel", rtc.joinChannel(null, "example-room", 1001));

        NERtcLiveStreamTaskInfo task = new NERtcLiveStreamTaskInfo();
        task.taskId = "live-1";
        task.url = "rtmp://localhost/live/example";
        AddLiveTaskCallback added = (taskId, errCode) -> System.out.println("  live task " + taskId + " added: " + errCode);
        print("addLiveStreamTask", rtc.addLiveStreamTask(task, added));

        // Leave comes before release; once released, the instance answers a later joinChannel with
        // 30023.
        print("leaveChannel", rtc.leaveChannel());
        rtc.release();
        print("release", "done");
    }
}
