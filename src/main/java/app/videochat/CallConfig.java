/*
 * Holds call settings in static fields, so every caller in the process shares one copy, and any
 * setter changes what all later getters return. Setters store values as given with no range or
 * null checks. The ICE server list starts as null until setIceServers is called. Retry and peer
 * limits are boxed Integer values, so they can be set to null and then unboxing them in arithmetic
 * throws NullPointerException.
 */
package app.videochat;

import java.util.List;

import org.webrtc.PeerConnection;

public final class CallConfig {

	private static boolean enabled = true;
	private static long timeout = 60;
	private static long pingInterval = 5;
	private static List<PeerConnection.IceServer> iceServers = null;

	private static Integer maxRetries = 10;
	private static Integer maxPeers = 10;

	private static long baseTime = 0;

	public static long getTimeout() {
		return timeout;
	}

	public static long getPingInterval() {
		return pingInterval;
	}

	public static Integer getMaxRetries() {
		return maxRetries;
	}

	public static List<PeerConnection.IceServer> getIceServers() {
		return iceServers;
	}

	public static Integer getMaxPeers() {
		return maxPeers;
	}

	public static long getBaseTime() {
		return baseTime;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setTimeout(long timeout) {
		CallConfig.timeout = timeout;
	}

	public static void setEnabled(boolean enabled) {
		CallConfig.enabled = enabled;
	}

	public static void setPingInterval(long pingInterval) {
		CallConfig.pingInterval = pingInterval;
	}

	public static void setMaxRetries(Integer maxRetries) {
		CallConfig.maxRetries = maxRetries;
	}

	public static void setIceServers(List<PeerConnection.IceServer> iceServers) {
		CallConfig.iceServers = iceServers;
	}

	public static void setMaxPeers(Integer maxPeers) {
		CallConfig.maxPeers = maxPeers;
	}

	public static void setBaseTime(long baseTime) {
		CallConfig.baseTime = baseTime;
	}

}
