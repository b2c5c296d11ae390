/*
 * Drives the shared implementation's live-stream calls and checks two things. First, how an SDK
 * task is converted into the engine's task, which is read back from the shadow engine by task id.
 * Second, which result each add, update or delete callback receives. Each callback is a Recorder
 * proxy that records events as name[args] strings, so the order of the calls fixes the order of
 * the entries. The second test covers a task with nothing but an id, and the rejection of a null
 * live mode or a null task.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamImageInfo;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.nertc.engine.ShadowNERtcEngine;
import com.netease.nertc.testing.Recorder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveStreamTest extends RtcTest {

    /**
     * Builds a transcoding entry whose x equals its uid, so the two entries can be told apart in
     * the rendered string. Width and height are fixed at 320 by 240, and both push flags keep
     * their defaults, which the expected string shows as true.
     */
    private static NERtcLiveStreamUserTranscoding user(long uid, NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode adaption) {
        NERtcLiveStreamUserTranscoding user = new NERtcLiveStreamUserTranscoding();
        user.uid = uid;
        user.adaption = adaption;
        user.x = (int) uid;
        user.width = 320;
        user.height = 240;
        return user;
    }

    @Test
    public void tasksAreConvertedAndEachResultReachesItsCallback() throws Exception {
        NERtcLiveStreamTaskInfo task = new NERtcLiveStreamTaskInfo();
        task.taskId = "t1";
        task.url = "rtmp://live/1";
        task.serverRecordEnabled = true;
        task.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeAudio;
        task.layout = new NERtcLiveStreamLayout();
        task.layout.width = 640;
        task.layout.height = 480;
        // The alpha byte is dropped on the way to the engine: 0x80FF8800 keeps only 0xFF8800,
        // which is 16746496 in the expected string.
        task.layout.backgroundColor = 0x80FF8800;
        task.layout.backgroundImg = new NERtcLiveStreamImageInfo();
        task.layout.backgroundImg.url = "http://img";
        task.layout.backgroundImg.width = 64;
        // The second entry has a null scale mode and arrives as adaption=0, while crop-fill
        // arrives as adaption=1.
        task.layout.userTranscodingList = new ArrayList<>(Arrays.asList(
                user(7, NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill),
                user(3, null)));
        task.layout.userTranscodingList.get(1).audioPush = false;
        Recorder add = new Recorder();
        Recorder update = new Recorder();
        Recorder delete = new Recorder();

        assertEquals(0, rtc.addLiveStreamTask(task, add.as(AddLiveTaskCallback.class)));
        com.netease.nertc.NERtcLiveStreamTaskInfo sent = ShadowNERtcEngine.liveTasks().get("t1");
        // Audio mode becomes lsMode=1, and image fields that were never set appear as zero.
        assertEquals("{taskId=t1 streamUrl=rtmp://live/1 serverRecordEnabled=true lsMode=1 layout={width=640 height=480 "
                + "backgroundColor=16746496 backgroundImg={url=http://img x=0 y=0 width=64 height=0} userTranscodingArray=["
                + "{uid=7 x=7 y=0 width=320 height=240 videoPush=true audioPush=true adaption=1}, "
                + "{uid=3 x=3 y=0 width=320 height=240 videoPush=true audioPush=false adaption=0}]}}", Recorder.show(sent));

        // The update re-sends the edited task: video mode maps to lsMode 0 and scale-fit maps to
        // adaption 0.
        task.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        task.layout.userTranscodingList.get(0).adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
        assertEquals(0, rtc.updateLiveStreamTask(task, update.as(UpdateLiveTaskCallback.class)));
        assertEquals(0, ShadowNERtcEngine.liveTasks().get("t1").lsMode);
        assertEquals(0, ShadowNERtcEngine.liveTasks().get("t1").layout.userTranscodingArray[0].adaption);
        // Removing t1 twice returns 0 both times. Only the callback tells the two calls apart,
        // reporting 0 for the first and 1404 for the second, as the last assertion shows.
        assertEquals(0, rtc.removeLiveStreamTask("t1", delete.as(DeleteLiveTaskCallback.class)));
        assertEquals(0, rtc.removeLiveStreamTask("t1", delete.as(DeleteLiveTaskCallback.class)));

        assertEquals(Arrays.asList("onAddLiveStreamTask[t1, 0]"), add.events);
        assertEquals(Arrays.asList("onUpdateLiveStreamTask[t1, 0]"), update.events);
        assertEquals(Arrays.asList("onDeleteLiveStreamTask[t1, 0]", "onDeleteLiveStreamTask[t1, 1404]"), delete.events);
    }

    @Test
    public void aTaskWithoutLayoutOrLiveModeAndANullTask() {
        // Only the id is set, so the default live mode is used and the engine task gets a null
        // layout rather than an empty one.
        NERtcLiveStreamTaskInfo task = new NERtcLiveStreamTaskInfo();
        task.taskId = "t2";
        Recorder add = new Recorder();
        assertEquals(0, rtc.addLiveStreamTask(task, add.as(AddLiveTaskCallback.class)));
        assertNull(ShadowNERtcEngine.liveTasks().get("t2").layout);

        // With a null live mode, the add is refused with 30003. No callback event is recorded, and
        // t2 from the first add stays in place. A null task with a null callback gets the same
        // code from update.
        task.liveMode = null;
        assertEquals(30003, rtc.addLiveStreamTask(task, add.as(AddLiveTaskCallback.class)));
        assertEquals(30003, rtc.updateLiveStreamTask(null, null));
        assertEquals(Arrays.asList("onAddLiveStreamTask[t2, 0]"), add.events);
        assertTrue(ShadowNERtcEngine.liveTasks().containsKey("t2"));
    }
}
