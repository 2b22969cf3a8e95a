/*
 * Pairs a WebRTC media stream with the conference type it was received under; both come from the
 * constructor and no setters exist.
 */
package app.videochat;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import com.quickblox.videochat.webrtc.QBRTCTypes;

import org.webrtc.MediaStream;

public class MediaStreamInfo {

	private MediaStream stream;
	private QBRTCVideoTrack info;
	private QBRTCTypes.QBConferenceType conferenceType;

	public MediaStreamInfo(MediaStream stream, QBRTCTypes.QBConferenceType conferenceType) {
		this.stream = stream;
		this.conferenceType = conferenceType;
	}

	public QBRTCTypes.QBConferenceType getConferenceType() {
		return conferenceType;
	}

	/**
	 * No code here assigns this field, so it holds whatever default Java gives an object field
	 * unless something else sets it.
	 */
	public QBRTCVideoTrack getInfo() {
		return info;
	}

	public MediaStream getStream() {
		return stream;
	}
}
