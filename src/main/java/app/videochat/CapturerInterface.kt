/*
 * Lets callers reach, through getCapturer, the inner WebRTC capturer that a wrapper delegates to.
 */
package app.videochat

import org.webrtc.VideoCapturer

/** A video source that hands its work to the WebRTC capturer it wraps. */
interface CapturerInterface : VideoCapturer {
    fun getCapturer(): VideoCapturer
}
