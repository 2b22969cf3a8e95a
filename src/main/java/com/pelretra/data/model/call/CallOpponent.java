package com.pelretra.data.model.call;

/** A participant of a call. */
public final class CallOpponent {
    private final int qbId;
    private final String snatchId;
    private final String name;
    private final String dp;

    public CallOpponent(int qbId, String snatchId, String name, String dp) {
        this.qbId = qbId;
        this.snatchId = snatchId;
        this.name = name;
        this.dp = dp;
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
}
