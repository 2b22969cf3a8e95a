/*
 * Stand-in for WebRTC's Android library, which no registry serves: only the members that the app
 * calls. Video is a device and is not rebuilt: no texture is made.
 */
package org.webrtc;

/** The texture a capturer draws its frames into. */
public class SurfaceTextureHelper {
}
