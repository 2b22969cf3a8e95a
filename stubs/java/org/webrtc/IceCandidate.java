/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. No peer connection is made: a candidate is only passed along.
 */
package org.webrtc;

/** A network address that a peer connection can be reached at. */
public class IceCandidate {
}
