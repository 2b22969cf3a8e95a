/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Media is a device and is not rebuilt: a stream carries nothing.
 */
package org.webrtc;

/** A member's stream of media. */
public class MediaStream {
}
