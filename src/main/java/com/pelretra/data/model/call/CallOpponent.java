/*
 * Tracks one call participant: fixed identity fields, a picture that can change, and a connection
 * state read through three checks. The video track and the mirror flag exist only at run time.
 */
package com.pelretra.data.model.call;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

/** A participant of a call: connecting (state 0), connected (1) or gone (-1), with the video shown of it. */
public final class CallOpponent {
    private final int qbId;
    private final String snatchId;
    private final String name;
    private String dp;
    private int opponentState;
    /**
     * These are transient, so serializers that honour that modifier, as Java serialization and
     * Gson by default do, leave these fields out.
     */
    private transient QBRTCVideoTrack videoTrack;
    private transient boolean mirror;

    /**
     * opponentState keeps Java's default of 0, so an opponent built with this constructor counts
     * as connecting.
     */
    public CallOpponent(int qbId, String snatchId, String name, String dp) {
        this.qbId = qbId;
        this.snatchId = snatchId;
        this.name = name;
        this.dp = dp;
    }

    public CallOpponent(int qbId, String snatchId, String name, String dp, int opponentState) {
        this(qbId, snatchId, name, dp);
        this.opponentState = opponentState;
    }

    public int getQbId() {
        return qbId;
    }

    public String getSnatchId() {
        return snatchId;
    }

    public String getName() {
        return name;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    /**
     * Exactly one of the three checks is true for states 0, 1 and -1. Any other value makes all
     * three checks false.
     */
    public boolean isConnecting() {
        return opponentState == 0;
    }

    public boolean isConnected() {
        return opponentState == 1;
    }

    public boolean isDisconnected() {
        return opponentState == -1;
    }

    public void setOpponentState(int opponentState) {
        this.opponentState = opponentState;
    }

    public void setVideoTrack(QBRTCVideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
