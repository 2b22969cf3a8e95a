/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. No peer connection is made here: only the types that the app names.
 */
package org.webrtc;

/** A connection to one other member of a call. */
public class PeerConnection {
    /** A server that helps the members reach each other (STUN or TURN). */
    public static class IceServer {
    }

    /** How far the gathering of a connection's candidates has got. */
    public enum IceGatheringState {
    }
}
