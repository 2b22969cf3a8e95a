package app.videochat;

import com.quickblox.videochat.webrtc.QBRTCSessionDescription;

import java.util.Set;

import org.webrtc.CameraVideoCapturer;

import app.videochat.events.CallObserver;

/**
 * Adds no behaviour of its own; every argument passes unchanged to BaseSession2.
 */
public class PeerSession extends BaseSession2 {

	public PeerSession(SessionFactory factory,
	                   QBRTCSessionDescription sessionDescription,
	                   Set<CallObserver> observers,
	                   CameraVideoCapturer.CameraEventsHandler cameraEventsHandler,
	                   SessionConfig config) {

		super(factory, sessionDescription, observers, cameraEventsHandler, config);

	}
}
