package app.di.calls;

import app.webrtc.listener.CallObserver;
import app.webrtc.listener.VideoTrackListener;

import com.quickblox.videochat.webrtc.QBRTCSession;

/** What a call's session tells the app: the members' answers and their video. */
public interface CallsEventHandler extends CallObserver, VideoTrackListener<QBRTCSession> {
}
