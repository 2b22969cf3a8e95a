/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls, written from its callers. WebRTC media is a device and is not rebuilt: the client makes
 * the sessions and hears their signals on the QuickBlox chat (QBChatService).
 */
package com.quickblox.videochat.webrtc;

import android.content.Context;

import app.webrtc.listener.CallEventListener;

import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatMessageExtension;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.provider.ProviderManager;

/** The calls of the signed-in QuickBlox user: the sessions it makes and the ones that reach it. */
public final class QBRTCClient {
    private static QBRTCClient instance;

    private final Set<CallEventListener> listeners = new CopyOnWriteArraySet<>();

    private final Map<String, QBRTCSession> sessions = new ConcurrentHashMap<>();

    private XMPPConnection listened;

    private final StanzaListener signals = stanza -> {
        QBChatMessageExtension extension = stanza.getExtension(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE);
        if (extension != null && extension.getProperties().containsKey(QBRTCSession.SIGNAL)) {
            onSignal(JIDHelper.INSTANCE.parseUserId(stanza.getFrom()), new HashMap<>(extension.getProperties()));
        }
    };

    private QBRTCClient() {
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) {
            instance = new QBRTCClient();
        }
        return instance;
    }

    /** Starts hearing the calls that reach the QuickBlox chat's connection (signed in before). */
    public synchronized void prepareToProcessCalls() {
        XMPPConnection connection = QBChatService.getInstance().getConnection();
        if (connection == null || connection == listened) {
            return;
        }
        ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE,
                new QBChatMessageExtension.Provider());
        connection.addAsyncStanzaListener(signals, stanza -> stanza instanceof Message && ((Message) stanza).getType() == Message.Type.headline);
        listened = connection;
    }

    public void addSessionCallbacksListener(CallEventListener listener) {
        listeners.add(listener);
    }

    public void removeSessionsCallbacksListener(CallEventListener listener) {
        listeners.remove(listener);
    }

    /** A new outgoing call of the signed-in user to [opponents]; nothing is sent before its startCall. */
    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents, QBRTCTypes.QBConferenceType type) {
        XMPPConnection connection = QBChatService.getInstance().getConnection();
        if (connection == null) {
            throw new IllegalStateException("The QuickBlox chat is not signed in");
        }
        QBRTCSession session = new QBRTCSession(connection, UUID.randomUUID().toString(),
                JIDHelper.INSTANCE.parseUserId(connection.getUser()), opponents, type, new HashMap<>(), this);
        sessions.put(session.getSessionID(), session);
        return session;
    }

    Set<CallEventListener> getListeners() {
        return listeners;
    }

    private void onSignal(Integer from, Map<String, String> params) {
        String type = params.remove(QBRTCSession.SIGNAL);
        String sessionId = params.remove("sessionID");
        QBRTCSession session = sessions.get(sessionId);
        if ("call".equals(type) && session == null) {
            Integer callerId = Integer.valueOf(params.remove("callerID"));
            String opponentIds = params.remove("opponentsIDs");
            QBRTCTypes.QBConferenceType conference = QBRTCTypes.QBConferenceType.valueOf(params.remove("conferenceType"));
            Integer[] opponents = opponentIds.isEmpty() ? new Integer[0]
                    : Arrays.stream(opponentIds.split(",")).map(Integer::valueOf).toArray(Integer[]::new);
            session = new QBRTCSession(listened, sessionId, callerId, Arrays.asList(opponents), conference, params, this);
            sessions.put(sessionId, session);
            for (CallEventListener listener : listeners) {
                listener.onReceiveNewSession(session);
            }
        } else if (session != null) {
            session.onSignal(type, from, params);
        }
    }
}
