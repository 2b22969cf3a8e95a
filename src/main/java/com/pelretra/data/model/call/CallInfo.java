/*
 * Holds the state of one QuickBlox WebRTC call: the session, the direction and media flags, the
 * opponents with their connection states, per-user video tracks, and the Call record that
 * getCallForSave fills in. An outgoing call begins with startPreparedCall, which sends room and
 * participant data as the session's user info. acceptCall and rejectCall answer a call, and hangUp
 * ends one. acceptUser, removeFromTheList and putVideoTrack update opponents as remote events
 * arrive, and several queries filter opponents by state. Timing flows from callStartTime, which is
 * stamped on acceptance, into calculateDuration, which runs before the Call's duration is read.
 */
package com.pelretra.data.model.call;

import android.text.TextUtils;
import android.util.SparseArray;

import app.di.calls.CallsEventHandler;

import com.google.gson.Gson;
import com.quickblox.videochat.webrtc.BaseSession;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable and not synchronized, so callers that touch one instance from several threads must
 * coordinate themselves.
 */
public final class CallInfo {

    /**
     * Only instance of the nested Companion, since its constructor is private; it exists to hand
     * out EMPTY.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * A single shared instance returned by Companion.getEMPTY, so any setter called on it changes
     * what every holder of EMPTY sees.
     */
    @NotNull
    private static final CallInfo EMPTY = new CallInfo();

    /**
     * Keys for call user-info maps. startPreparedCall writes "chatID", "chatName" and
     * "participants" as literals, and rejectCall writes "reason" and "busy" the same way, so
     * renaming a constant here does not change what those methods send.
     */
    @NotNull
    public final static String USER_INFO_SNATCH_ID = "snatchID";
    @NotNull
    public final static String USER_INFO_QB_ID = "qbID";
    @NotNull
    public final static String USER_INFO_DP = "dp";
    @NotNull
    public final static String USER_INFO_ID = "id";
    @NotNull
    public final static String USER_INFO_ROOM_ID = "chatID";
    @NotNull
    public final static String USER_INFO_ROOM_NAME = "chatName";
    @NotNull
    public final static String USER_INFO_PARTICIPANTS = "participants";
    @NotNull
    public final static String END_CALL = "endCall";
    @NotNull
    public final static String REASON = "reason";
    @NotNull
    public final static String REASON_BUSY = "busy";
    @NotNull
    public final static String REASON_NO_CAMERA = "noCamera";

    /*== QuickBlox webrtc variables == */
    @Nullable
    private QBRTCSession session;
    /**
     * Direction flag; isOutgoing is simply its negation, so a fresh instance counts as outgoing.
     */
    private boolean isIncoming;
    private boolean isVideo;
    private boolean isSpeakerEnabled;
    private boolean isHaveHeadset;
    private boolean isStarted;
    private boolean isAccepted;
    private boolean isDeclined;
    /**
     * Live list shared with callers through getOpponents; every state query and lookup below
     * iterates it in order, and each lookup stops at the first entry with a matching QB id.
     */
    @NotNull
    private ArrayList<CallOpponent> opponents = new ArrayList();
    /**
     * These three id lists are only stored and returned here; the accepted, missed and rejected
     * queries read opponent states instead.
     */
    @NotNull
    private ArrayList<String> accepted = new ArrayList();
    @NotNull
    private ArrayList<String> rejected = new ArrayList();
    @NotNull
    private ArrayList<String> missed = new ArrayList();
    /**
     * Audio, front camera and video start enabled; putVideoTrack copies isFrontVideo into each
     * opponent's mirror flag.
     */
    private boolean isAudioEnabled = true;
    private boolean isFrontVideo = true;
    private boolean isVideoEnabled = true;
    /**
     * Null means the caller is unknown, and isCaller then answers false for every id.
     */
    @Nullable
    private Integer callerId;
    /*== Snatch variables ==== */
    @Nullable
    private Call call;
    /*== Call data variables ==== */
    @Nullable
    private String callRoomId;
    @Nullable
    private String callRoomName;
    @Nullable
    private String callId;
    @Nullable
    private String callDp;
    @Nullable
    private String callDpOut;
    @Nullable
    private String callTitle;
    /**
     * Zero means not yet accepted; calculateDuration relies on a positive value to compute a
     * duration.
     */
    private long callStartTime;
    /**
     * Set to 6 by acceptCall, 7 by acceptUser and 1 by a busy rejectCall, then copied into the
     * Call by getCallForSave.
     */
    private int callStatus;
    /**
     * Keyed by QB user id; entries are added by putVideoTrack and never removed in this class.
     */
    @NotNull
    private SparseArray<QBRTCVideoTrack> videoTracks = new SparseArray();

    @Nullable
    public final QBRTCSession getSession() {
        return this.session;
    }

    public final void setSession(@Nullable QBRTCSession session) {
        this.session = session;
    }

    /**
     * True for an incoming call until acceptCall or setAccepted marks it accepted.
     */
    public final boolean getAwaitingMyResponse() {
        return this.isIncoming && !this.isAccepted;
    }

    /**
     * True for an outgoing call until the first remote acceptance reaches acceptUser.
     */
    public final boolean getAwaitingRemoteResponse() {
        return this.isOutgoing() && !this.isAccepted;
    }

    public final boolean isIncoming() {
        return this.isIncoming;
    }

    public final void setIncoming(boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    public final boolean isOutgoing() {
        return !this.isIncoming;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final boolean isSpeakerEnabled() {
        return this.isSpeakerEnabled;
    }

    public final void setSpeakerEnabled(boolean isSpeakerEnabled) {
        this.isSpeakerEnabled = isSpeakerEnabled;
    }

    public final boolean isHaveHeadset() {
        return this.isHaveHeadset;
    }

    public final void setHaveHeadset(boolean isHaveHeadset) {
        this.isHaveHeadset = isHaveHeadset;
    }

    public final boolean isStarted() {
        return this.isStarted;
    }

    public final void setStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    public final boolean isAccepted() {
        return this.isAccepted;
    }

    public final void setAccepted(boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    public final boolean isDeclined() {
        return this.isDeclined;
    }

    public final void setDeclined(boolean isDeclined) {
        this.isDeclined = isDeclined;
    }

    public final boolean isGroupCall() {
        return this.opponents.size() >= 1;
    }

    @NotNull
    public final ArrayList<CallOpponent> getOpponents() {
        return this.opponents;
    }

    /**
     * Replaces the list reference; later mutations of the passed list show through, since it is
     * not copied.
     */
    public final void setOpponents(@NotNull ArrayList<CallOpponent> opponents) {
        this.opponents = opponents;
    }

    @NotNull
    public final ArrayList<String> getAccepted() {
        return this.accepted;
    }

    public final void setAccepted(@NotNull ArrayList<String> accepted) {
        this.accepted = accepted;
    }

    @NotNull
    public final ArrayList<String> getRejected() {
        return this.rejected;
    }

    public final void setRejected(@NotNull ArrayList<String> rejected) {
        this.rejected = rejected;
    }

    @NotNull
    public final ArrayList<String> getMissed() {
        return this.missed;
    }

    public final void setMissed(@NotNull ArrayList<String> missed) {
        this.missed = missed;
    }

    public final boolean isAudioEnabled() {
        return this.isAudioEnabled;
    }

    public final void setAudioEnabled(boolean isAudioEnabled) {
        this.isAudioEnabled = isAudioEnabled;
    }

    public final boolean isFrontVideo() {
        return this.isFrontVideo;
    }

    public final void setFrontVideo(boolean isFrontVideo) {
        this.isFrontVideo = isFrontVideo;
    }

    public final boolean isVideoEnabled() {
        return this.isVideoEnabled;
    }

    public final void setVideoEnabled(boolean isVideoEnabled) {
        this.isVideoEnabled = isVideoEnabled;
    }

    @Nullable
    public final Integer getCallerId() {
        return this.callerId;
    }

    public final void setCallerId(@Nullable Integer callerId) {
        this.callerId = callerId;
    }

    @Nullable
    public final Call getCall() {
        return this.call;
    }

    public final void setCall(@Nullable Call call) {
        this.call = call;
    }

    @Nullable
    public final String getCallRoomId() {
        return this.callRoomId;
    }

    public final void setCallRoomId(@Nullable String callRoomId) {
        this.callRoomId = callRoomId;
    }

    @Nullable
    public final String getCallRoomName() {
        return this.callRoomName;
    }

    public final void setCallRoomName(@Nullable String callRoomName) {
        this.callRoomName = callRoomName;
    }

    @Nullable
    public final String getCallId() {
        return this.callId;
    }

    public final void setCallId(@Nullable String callId) {
        this.callId = callId;
    }

    @Nullable
    public final String getCallDp() {
        return this.callDp;
    }

    public final void setCallDp(@Nullable String callDp) {
        this.callDp = callDp;
    }

    @Nullable
    public final String getCallDpOut() {
        return this.callDpOut;
    }

    public final void setCallDpOut(@Nullable String callDpOut) {
        this.callDpOut = callDpOut;
    }

    @Nullable
    public final String getCallTitle() {
        return this.callTitle;
    }

    public final void setCallTitle(@Nullable String callTitle) {
        this.callTitle = callTitle;
    }

    public final long getCallStartTime() {
        return this.callStartTime;
    }

    public final void setCallStartTime(long callStartTime) {
        this.callStartTime = callStartTime;
    }

    public final int getCallStatus() {
        return this.callStatus;
    }

    public final void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * Picks the first opponent in list order who is connected or connecting and already has a
     * video track. For example, with opponents qb 5 (connected, no track) and qb 9 (connecting,
     * track stored), the first two loops keep only 9 and the result is 9. When no opponent
     * qualifies, the method returns -1.
     */
    public final int getFirstDisplayUserId() {
        List<CallOpponent> activeOpponents = new ArrayList<>();
        for (CallOpponent opponent : this.opponents) {
            if (opponent.isConnected() || opponent.isConnecting()) {
                activeOpponents.add(opponent);
            }
        }

        List<CallOpponent> opponentsWithVideo = new ArrayList<>();
        for (CallOpponent opponent : activeOpponents) {
            if (this.videoTracks.get(opponent.getQbId()) != null) {
                opponentsWithVideo.add(opponent);
            }
        }

        // collectionSizeOrDefault returns the list's size here, since the argument is a
        // Collection, so the 10 is never used.
        List<Integer> qbIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(opponentsWithVideo, 10));
        for (CallOpponent opponent : opponentsWithVideo) {
            qbIds.add(opponent.getQbId());
        }

        Integer firstQbId = CollectionsKt.firstOrNull(qbIds);
        return firstQbId != null ? firstQbId : -1;
    }

    /**
     * Sets the opponent's state to -1 through updateList; nothing happens if the id is not listed.
     */
    public final void removeFromTheList(int userId) {
        this.updateList(userId, -1);
    }

    /**
     * The opponent's state becomes 1 in every case. Only while this outgoing call still awaits a
     * response does the first acceptance also mark the call accepted, stamp the start time and set
     * status 7; later acceptances leave the start time alone.
     */
    public final void acceptUser(int userId) {
        this.updateList(userId, 1);
        if (this.getAwaitingRemoteResponse()) {
            this.isAccepted = true;
            this.callStartTime = System.currentTimeMillis();
            this.callStatus = 7;
        }

    }

    /**
     * The listeners are added before acceptCall so the handler is attached when the session starts
     * reporting. After that the call is marked accepted, timed from now and given status 6.
     */
    public final void acceptCall(@NotNull CallsEventHandler handler) {
        if (this.isVideo) {
            BaseSession baseSession = this.session;
            baseSession.addVideoTrackCallbacksListener(handler);
        }

        this.session.addSessionCallbacksListener(handler);
        this.session.acceptCall(new HashMap<>());
        this.isAccepted = true;
        this.callStartTime = System.currentTimeMillis();
        this.callStatus = 6;
    }

    /**
     * Returns an empty string, rather than null, when there is no session or the session has no
     * id.
     */
    @NotNull
    public final String getSessionId() {
        QBRTCSession session = this.session;
        if (session != null) {
            String sessionId = session.getSessionID();
            if (sessionId != null) {
                return sessionId;
            }
        }

        return "";
    }

    /**
     * callRoomId must be set, because requireNonNull throws if it is null. The room name is sent
     * only for a non-empty name on a group call.
     */
    public final void startPreparedCall(@NotNull CallsEventHandler handler, @NotNull Gson gson, @NotNull CallOpponent selfOpponent) {
        Map<String, String> userInfo = new HashMap<>();
        userInfo.put("chatID", Objects.requireNonNull(this.callRoomId));
        if (!TextUtils.isEmpty(this.callRoomName) && this.isGroupCall()) {
            userInfo.put("chatName", this.callRoomName);
        }

        // toMutableList copies the list, so adding the caller below changes only what is sent, not
        // this call's opponents.
        List<CallOpponent> participants = CollectionsKt.toMutableList(this.opponents);
        // the caller is added to the participants unless already listed
        boolean selfMissing = true;
        for (CallOpponent opponent : participants) {
            if (opponent.getQbId() == selfOpponent.getQbId()) {
                selfMissing = false;
                break;
            }
        }

        if (selfMissing) {
            participants.add(selfOpponent);
        }

        // The participant list, including the caller, goes to the remote side as a Gson JSON
        // string under the participants key.
        userInfo.put("participants", gson.toJson(participants));
        // isStarted is set before the session is started, so it already reads true while startCall
        // runs.
        this.isStarted = true;
        if (this.isVideo) {
            BaseSession baseSession = this.session;
            baseSession.addVideoTrackCallbacksListener(handler);
        }

        this.session.addSessionCallbacksListener(handler);
        this.session.startCall(userInfo);
        Collection<Integer> opponentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.opponents, 10));
        for (CallOpponent opponent : this.opponents) {
            opponentIds.add(opponent.getQbId());
        }
    }

    /**
     * Compares with Objects.equals, so a call with no session never matches a real session.
     */
    public final boolean same(@NotNull QBRTCSession session) {
        return Objects.equals(this.session, session);
    }

    public final boolean isCaller(int userId) {
        Integer callerId = this.callerId;
        return callerId != null && userId == callerId;
    }

    /**
     * Connecting and connected opponents count as available. An opponent that is neither appears
     * in neither this list nor the accepted list.
     */
    @NotNull
    public final List<CallOpponent> getAvailableOpponents() {
        List<CallOpponent> result = new ArrayList<>();
        for (CallOpponent opponent : this.opponents) {
            if (opponent.isConnecting() || opponent.isConnected()) {
                result.add(opponent);
            }
        }

        return result;
    }

    @NotNull
    public final List<CallOpponent> getAcceptedOpponents() {
        List<CallOpponent> result = new ArrayList<>();
        for (CallOpponent opponent : this.opponents) {
            if (opponent.isConnected()) {
                result.add(opponent);
            }
        }

        return result;
    }

    /**
     * Opponents still connecting are reported as missed, so they also appear in
     * getAvailableOpponents.
     */
    @NotNull
    public final List<CallOpponent> getMissedOpponents() {
        List<CallOpponent> result = new ArrayList<>();
        for (CallOpponent opponent : this.opponents) {
            if (opponent.isConnecting()) {
                result.add(opponent);
            }
        }

        return result;
    }

    @NotNull
    public final List<CallOpponent> getRejectedOpponents() {
        List<CallOpponent> result = new ArrayList<>();
        for (CallOpponent opponent : this.opponents) {
            if (opponent.isDisconnected()) {
                result.add(opponent);
            }
        }

        return result;
    }

    /**
     * A null id, an unknown id or an opponent without a snatch id all yield an empty string.
     */
    @NotNull
    public final String getOpponentSnatchId(@Nullable Integer userQbId) {
        CallOpponent found = null;
        for (CallOpponent opponent : this.opponents) {
            if (userQbId != null && opponent.getQbId() == userQbId) {
                found = opponent;
                break;
            }
        }

        if (found != null) {
            String snatchId = found.getSnatchId();
            if (snatchId != null) {
                return snatchId;
            }
        }

        return "";
    }

    @Nullable
    public final CallOpponent getOpponent(int userQbId) {
        for (CallOpponent opponent : this.opponents) {
            if (opponent.getQbId() == userQbId) {
                return opponent;
            }
        }

        return null;
    }

    public final int getNumberOfOpponents() {
        return this.opponents.size();
    }

    /**
     * Same test as getAvailableOpponents being non-empty, but it stops at the first match instead
     * of building a list.
     */
    public final boolean isHaveActiveOpponents() {
        if (this.opponents.isEmpty()) {
            return false;
        }

        for (CallOpponent opponent : this.opponents) {
            if (opponent.isConnected() || opponent.isConnecting()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs calculateDuration first, so a running accepted call gets a duration up to now; with no
     * Call the result is 0.
     */
    public final long getCallDuration() {
        this.calculateDuration();
        Call it = this.call;
        return it == null ? 0L : it.getDuration();
    }

    @Nullable
    public final QBRTCVideoTrack getVideoTrack(int userId) {
        return this.videoTracks.get(userId);
    }

    /**
     * The track is stored even if no opponent has this id. A matching opponent also gets the track
     * and the current front-camera flag as its mirror; changing isFrontVideo later does not update
     * opponents already set.
     */
    public final void putVideoTrack(int userId, @NotNull QBRTCVideoTrack videoTrack) {
        this.videoTracks.put(userId, videoTrack);
        CallOpponent found = null;
        for (CallOpponent opponent : this.opponents) {
            if (opponent.getQbId() == userId) {
                found = opponent;
                break;
            }
        }

        if (found != null) {
            found.setVideoTrack(videoTrack);
            found.setMirror(this.isFrontVideo);
        }

    }

    /**
     * The busy reason travels in the rejection data. Status 1 is set only for a busy rejection;
     * otherwise the status is left as it was.
     */
    public final void rejectCall(boolean busy) {
        Map<String, String> data = new HashMap<>();
        if (busy) {
            data.put("reason", "busy");
        }

        this.session.rejectCall(data);
        if (busy) {
            this.callStatus = 1;
        }

    }

    /**
     * The video listener is detached only for video calls, matching how acceptCall and
     * startPreparedCall attach it.
     */
    public final void hangUp(@NotNull CallsEventHandler handler) {
        if (this.isVideo) {
            BaseSession baseSession = this.session;
            baseSession.removeVideoTrackCallbacksListener(handler);
        }

        this.session.hangUp(new HashMap<>());
    }

    /**
     * Fills the duration only while it is not positive, so the first real value sticks. For
     * example, with a start time of 1000 and a clock reading of 61000, the duration becomes 60000
     * and the time becomes 1000. Without a start time, the duration is forced to 0.
     */
    public final void calculateDuration() {
        Call call = this.call;
        if (call != null) {
            if (call.getDuration() <= 0L) {
                if (this.getCallStartTime() > 0L) {
                    call.setDuration(System.currentTimeMillis() - this.getCallStartTime());
                    call.setTime(this.getCallStartTime());
                } else {
                    call.setDuration(0L);
                }
            }
        }
    }

    /**
     * Mutates and returns the held Call itself, not a copy. The chat name is overwritten only when
     * a room name is set, so an existing name survives a null one.
     */
    @NotNull
    public final Call getCallForSave() {
        this.calculateDuration();
        Call call = this.call;
        call.setStatus(this.getCallStatus());
        call.setVideo(this.isVideo());
        call.setRead(false);
        call.setChatId(this.getCallRoomId());
        if (this.getCallRoomName() != null) {
            call.setChatName(this.getCallRoomName());
        }

        return call;
    }

    /**
     * Changes only the first opponent with this QB id; a null id or an unknown id leaves every
     * opponent unchanged.
     */
    public final void updateList(@Nullable Integer userId, int state) {
        for (CallOpponent opponent : this.opponents) {
            if (userId != null && opponent.getQbId() == userId) {
                opponent.setOpponentState(state);
                break;
            }
        }

    }

    public static final class Companion {
        @NotNull
        public final CallInfo getEMPTY() {
            return CallInfo.EMPTY;
        }

        private Companion() {
        }
    }
}
