/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt: no frame reaches a sink.
 */
package org.webrtc;

/** What a video track draws into. */
public interface VideoSink {
}
