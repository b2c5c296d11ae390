/*
 * Stand-in for the media library's VideoSink: the type of what a canvas hands the engine to draw
 * into. Nothing is drawn here, so it has no members.
 */
package com.netease.lava.webrtc;

public interface VideoSink {
}
