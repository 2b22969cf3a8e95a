package app.videochat;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

/**
 * Listens to events and notifications of the current call.
 */
public interface CallListener {
	void onSessionStart(CallSession session);

	void onError(Exception error);

	void onStatsUpdate(QBRTCVideoTrack videoTrackHolder);

	/**
	 * Delivers the wrapped track whose enabled state can be toggled.
	 */
	void onAudioTrackChanged(final AudioTrackWrapper audioTrack);
}
