/*
 * Builds a QBRTCSession from the app's SessionFactory, a set of CallObserver instances, a camera
 * events handler and a SessionConfig.
 */
package app.videochat;

import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCSessionDescription;

import java.util.Set;

import org.webrtc.CameraVideoCapturer;

import app.webrtc.listener.CallObserver;

/**
 * Adds no behaviour of its own; every argument passes unchanged to QBRTCSession.
 */
public class PeerSession extends QBRTCSession {

	public PeerSession(SessionFactory factory,
	                   QBRTCSessionDescription sessionDescription,
	                   Set<CallObserver> observers,
	                   CameraVideoCapturer.CameraEventsHandler cameraEventsHandler,
	                   SessionConfig config) {

		// The superclass constructor does all of the setup, so any field a subclass adds has to be
		// initialised after this call.
		super(factory, sessionDescription, observers, cameraEventsHandler, config);

	}
}
