package app.webrtc.listener;

import app.videochat.BaseSession2;

/**
 * Adds no-action, close-start and new-session events to the CallObserver callbacks.
 */
public interface CallEventListener extends CallObserver {
    void onUserNoActions(BaseSession2 session, Integer userId);

    void onSessionStartClose(BaseSession2 session);

    void onReceiveNewSession(BaseSession2 session);
}
