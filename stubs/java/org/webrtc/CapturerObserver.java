/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt: no frame reaches an observer.
 */
package org.webrtc;

/** What a capturer hands its frames to. */
public interface CapturerObserver {
}
