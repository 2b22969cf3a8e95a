/*
 * Callback contract for per-peer connection events: ICE candidates, connection creation, closing
 * and disconnection, remote streams and tracks, local SDP being set and ICE gathering progress.
 * Every method but onIceGatheringChanged takes the Peer it concerns.
 */
package app.webrtc.listener;

import app.videochat.AudioTrackWrapper;
import app.videochat.Peer;
import app.videochat.media.MediaTrack;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public interface BaseEventListener {
    void onIceCandidatesReceived(Peer peer, List<IceCandidate> iceCandidates);

    void onPeerConnectionCreated(Peer peer);

    void onPeerConnectionEvent(Peer peer, AudioTrackWrapper audioTrackWrapper);

    void onRemoteStreamAdded(MediaTrack mediaTrack, Peer peer);

    void onPeerConnectionClosed(Peer peer);

    void onTrackAdded(Peer peer, QBRTCVideoTrack videoTrackHolder);

    /**
     * The only method here that returns a value: the implementer supplies the local stream for the
     * given peer.
     */
    MediaStream getLocalMediaStream(Peer peer);

    void onIceGatheringChanged(PeerConnection.IceGatheringState iceGatheringState, int gatheredIceCandidates);

    void onPeerDisconnected(Peer peer);

    void onSessionDescriptionSet(Peer peer, SessionDescription localSDP);
}
