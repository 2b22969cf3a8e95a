/*
 * Forwards enabled-state reads and writes and id lookups to the wrapped WebRTC audio track.
 */
package app.videochat;

import org.webrtc.AudioTrack;

/**
 * Thin wrapper around a WebRTC {@link AudioTrack}.
 */

public class AudioTrackWrapper {

	private AudioTrack track;

	public AudioTrackWrapper(AudioTrack track) {
		this.track = track;
	}

	public boolean isEnabled() {
		return track.enabled();
	}

	public String getId() {
		return track.id();
	}

	public void setEnabled(boolean enabled) {
		track.setEnabled(enabled);
	}
}
