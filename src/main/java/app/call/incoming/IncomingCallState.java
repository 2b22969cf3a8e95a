/*
 * An immutable holder of what the incoming-call screen shows, built once and read through getters.
 * Besides the plain constructor there is a mask-taking constructor and a static copy$default. Each
 * mask bit stands for one field: 1 title, 2 avatarUrl, 4 isVideo, 8 isGroup, 16 isFinished.
 */
package app.call.incoming;

/** The incoming call's screen: who calls (a name and a picture), audio or video, a group's call, and whether it is over. */
public final class IncomingCallState {
    private final String title;
    private final String avatarUrl;
    private final boolean isVideo;
    private final boolean isGroup;
    private final boolean isFinished;

    public IncomingCallState(String title, String avatarUrl, boolean isVideo, boolean isGroup, boolean isFinished) {
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.isVideo = isVideo;
        this.isGroup = isGroup;
        this.isFinished = isFinished;
    }

    /** The values whose bit is set in [mask] (1 title ... 16 finished) take their defaults. */
    public IncomingCallState(String title, String avatarUrl, boolean isVideo, boolean isGroup, boolean isFinished, int mask, Object marker) {
        // Only bit 16 acts here, forcing isFinished to false, so mask 16 with true gives false;
        // bits 1 to 8 change nothing.
        this(title, avatarUrl, isVideo, isGroup, (mask & 16) == 0 && isFinished);
    }

    /** A copy whose values with a bit set in [mask] (1 title ... 16 finished) stay those of [state]. */
    public static IncomingCallState copy$default(IncomingCallState state, String title, String avatarUrl, boolean isVideo, boolean isGroup,
                                                 boolean isFinished, int mask, Object marker) {
        // A set bit keeps the field from state and a clear bit takes the argument, so mask 3 keeps
        // title and avatarUrl and takes the three flags given.
        return new IncomingCallState((mask & 1) != 0 ? state.title : title, (mask & 2) != 0 ? state.avatarUrl : avatarUrl,
                (mask & 4) != 0 ? state.isVideo : isVideo, (mask & 8) != 0 ? state.isGroup : isGroup,
                (mask & 16) != 0 ? state.isFinished : isFinished);
    }

    public String getTitle() {
        return title;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isFinished() {
        return isFinished;
    }
}
