/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls, written from its callers. WebRTC media is a device and is not rebuilt: the session sends
 * the call's signals to the other members as chat messages.
 */
package com.quickblox.videochat.webrtc;

import android.text.TextUtils;

import app.videochat.SessionConfig;
import app.videochat.SessionFactory;
import app.webrtc.listener.CallObserver;

import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatMessageExtension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.webrtc.CameraVideoCapturer;

/**
 * A call between the caller and its opponents (QuickBlox ids). Each signal is a headline message
 * whose extra parameters hold the signal ("call", "accept", "reject" or "hangUp"), the session id,
 * the caller, the opponents (comma-separated) and the user info that goes with it.
 */
public class QBRTCSession extends BaseSession {
    static final String SIGNAL = "signalType";

    private final XMPPConnection connection;

    private final Integer callerID;

    private final List<Integer> opponents;

    private final QBRTCTypes.QBConferenceType conferenceType;

    private final Map<String, String> userInfo;

    private final QBRTCClient client;

    /** The other members still in the call; the session closes when none is left or this user leaves. */
    private final Set<Integer> others = new CopyOnWriteArraySet<>();

    private volatile boolean closed;

    protected final Set<CallObserver> sessionCallbacks = new CopyOnWriteArraySet<>();

    private final QBMediaStreamManager mediaStreamManager = new QBMediaStreamManager();

    public QBRTCSession(XMPPConnection connection, String sessionID, Integer callerID, List<Integer> opponents) {
        this(connection, sessionID, callerID, opponents, QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO, new HashMap<>(), null);
    }

    QBRTCSession(XMPPConnection connection, String sessionID, Integer callerID, List<Integer> opponents,
                 QBRTCTypes.QBConferenceType conferenceType, Map<String, String> userInfo, QBRTCClient client) {
        super(sessionID);
        this.connection = connection;
        this.callerID = callerID;
        this.opponents = opponents;
        this.conferenceType = conferenceType;
        this.userInfo = userInfo;
        this.client = client;
        others.addAll(opponents);
        others.add(callerID);
        others.remove(JIDHelper.INSTANCE.parseUserId(connection.getUser()));
    }

    /**
     * The session of the call that [sessionDescription] tells, on the QuickBlox chat's connection,
     * telling [observers]. The factory, the camera's events and the config are for media, which is a
     * device and is not rebuilt: they are not used.
     */
    protected QBRTCSession(SessionFactory factory, QBRTCSessionDescription sessionDescription, Set<CallObserver> observers,
                           CameraVideoCapturer.CameraEventsHandler cameraEventsHandler, SessionConfig config) {
        this(QBChatService.getInstance().getConnection(), sessionDescription.getSessionId(), sessionDescription.getCallerID(),
                sessionDescription.getOpponents(), sessionDescription.getConferenceType(), sessionDescription.getUserInfo(), null);
        sessionCallbacks.addAll(observers);
    }

    public Integer getCallerID() {
        return callerID;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }

    public QBRTCTypes.QBConferenceType getConferenceType() {
        return conferenceType;
    }

    /** What the caller sent with the call. */
    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    /** The local microphone, camera and their tracks. */
    public QBMediaStreamManager getMediaStreamManager() {
        return mediaStreamManager;
    }

    public void addSessionCallbacksListener(CallObserver callback) {
        sessionCallbacks.add(callback);
    }

    /** Rings the opponents. */
    public void startCall(Map<String, String> userInfo) {
        // Here the call signal carries only ids and user info, whereas a WebRTC offer also carries
        // the session description that the peers negotiate.
        signal("call", opponents, userInfo);
    }

    public void acceptCall(Map<String, String> userInfo) {
        signal("accept", Collections.singletonList(callerID), userInfo);
    }

    public void rejectCall(Map<String, String> userInfo) {
        signal("reject", Collections.singletonList(callerID), userInfo);
        close();
    }

    /** Leaves the call: every other member is told. */
    public void hangUp(Map<String, String> userInfo) {
        List<Integer> others = new ArrayList<>(opponents);
        others.add(callerID);
        others.remove(Integer.valueOf(JIDHelper.INSTANCE.parseUserId(connection.getUser())));
        signal("hangUp", others, userInfo);
        close();
    }

    /** A signal of another member [from] of this call. */
    void onSignal(String type, Integer from, Map<String, String> info) {
        for (CallObserver callback : callbacks()) {
            if ("accept".equals(type)) {
                callback.onCallAcceptByUser(this, from, info);
            } else if ("reject".equals(type)) {
                callback.onCallRejectByUser(this, from, info);
            } else if ("hangUp".equals(type)) {
                callback.onReceiveHangUpFromUser(this, from, info);
            }
        }
        if ("reject".equals(type) || "hangUp".equals(type)) {
            others.remove(from);
            if (others.isEmpty()) {
                close();
            }
        }
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (CallObserver callback : callbacks()) {
            callback.onSessionClosed(this);
        }
    }

    /** The session's own listeners and the client's, each once. */
    private Set<CallObserver> callbacks() {
        Set<CallObserver> all = Collections.newSetFromMap(new IdentityHashMap<>());
        all.addAll(sessionCallbacks);
        if (client != null) {
            all.addAll(client.getListeners());
        }
        return all;
    }

    private void signal(String type, List<Integer> recipients, Map<String, String> userInfo) {
        Map<String, String> params = new HashMap<>(userInfo);
        params.put(SIGNAL, type);
        params.put("sessionID", getSessionID());
        params.put("callerID", String.valueOf(callerID));
        params.put("opponentsIDs", TextUtils.join(",", opponents));
        params.put("conferenceType", conferenceType.name());
        try {
            for (Integer recipient : recipients) {
                Message message = new Message(JIDHelper.INSTANCE.getJid(recipient), Message.Type.headline);
                message.addExtension(new QBChatMessageExtension(params, Collections.<String>emptyList()));
                connection.sendStanza(message);
            }
        } catch (SmackException.NotConnectedException e) {
            throw new IllegalStateException("The call's signal was not sent: no chat connection", e);
        }
    }
}
