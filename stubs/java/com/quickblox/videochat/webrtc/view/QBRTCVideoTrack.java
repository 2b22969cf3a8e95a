/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves. Video is a device and is not
 * rebuilt: a track carries no frames.
 */
package com.quickblox.videochat.webrtc.view;

/** One member's video. */
public class QBRTCVideoTrack {
}
