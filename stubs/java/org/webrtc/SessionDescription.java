/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. No peer connection is made: a description is only passed along.
 */
package org.webrtc;

/** The media offer or answer (SDP) of a peer connection. */
public class SessionDescription {
}
