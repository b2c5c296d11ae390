/*
 * Stand-in for the media library's LavaAudioDeviceManager: only the events interface that
 * AudioDeviceObserver implements.
 */
package com.netease.lava.audio;

import java.util.Set;

public class LavaAudioDeviceManager {

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(int route, Set<Integer> outputs, boolean available);

        void onVolumeChange(int volume, int maxVolume);
    }
}
