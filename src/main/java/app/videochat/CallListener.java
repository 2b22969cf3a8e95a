package app.videochat;

import app.media.VideoTrackHolder;

/**
 * Listens to events and notifications of the current call.
 */
public interface CallListener {
	void onSessionStart(CallSession session);

	void onError(Exception error);

	void onStatsUpdate(VideoTrackHolder videoTrackHolder);

	/**
	 * Delivers the wrapped track whose enabled state can be toggled.
	 */
	void onAudioTrackChanged(final AudioTrackWrapper audioTrack);
}
