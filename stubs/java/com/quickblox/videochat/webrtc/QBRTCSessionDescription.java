/*
 * Stand-in for the QuickBlox WebRTC SDK, which no registry serves: only the members that the app
 * calls, written from its callers.
 */
package com.quickblox.videochat.webrtc;

import java.util.List;
import java.util.Map;

/** What a call's session is made from: its id, the caller, the opponents, audio or video and the user info. */
public class QBRTCSessionDescription {
    private final String sessionId;

    private final Integer callerID;

    private final List<Integer> opponents;

    private final QBRTCTypes.QBConferenceType conferenceType;

    private final Map<String, String> userInfo;

    public QBRTCSessionDescription(String sessionId, Integer callerID, List<Integer> opponents,
                                   QBRTCTypes.QBConferenceType conferenceType, Map<String, String> userInfo) {
        this.sessionId = sessionId;
        this.callerID = callerID;
        this.opponents = opponents;
        this.conferenceType = conferenceType;
        this.userInfo = userInfo;
    }

    public String getSessionId() {
        return sessionId;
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

    public Map<String, String> getUserInfo() {
        return userInfo;
    }
}
