/*
 * Extends the base listener with a per-peer conference type lookup and callbacks for each peer
 * outcome: connected, disconnected, rejected or no answer.
 */
package app.videochat;

import app.webrtc.listener.BaseEventListener;

import com.quickblox.videochat.webrtc.QBRTCTypes;

public interface ConferenceListener extends BaseEventListener {

	QBRTCTypes.QBConferenceType getConferenceType(Peer peer);

	void onPeerConnected(Peer peer);

	void onPeerDisconnected(Peer peer);

	void onPeerRejected(Peer peer);

	void onPeerNoAnswer(Peer peer);

}
