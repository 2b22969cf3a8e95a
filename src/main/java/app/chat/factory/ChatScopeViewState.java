package app.chat.factory;

import androidx.annotation.DrawableRes;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b \b\u0086\b\u0018\u00002\u00020\u0001BK\u0012\u0006\u0010\u0010\u001a\u00020\u0002\u0012\u0006\u0010\u0011\u001a\u00020\u0005\u0012\u0006\u0010\u0012\u001a\u00020\u0005\u0012\u0006\u0010\u0013\u001a\u00020\u0005\u0012\u0006\u0010\u0014\u001a\u00020\u0002\u0012\u0006\u0010\u0015\u001a\u00020\u0005\u0012\b\b\u0001\u0010\u0016\u001a\u00020\f\u0012\b\b\u0002\u0010\u0017\u001a\u00020\u0002\u00a2\u0006\u0004\b*\u0010+J\u0010\u0010\u0003\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\b\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\u0007J\u0010\u0010\t\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\u0007J\u0010\u0010\n\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\u0004J\u0010\u0010\u000b\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\u0007J\u0010\u0010\r\u001a\u00020\fH\u00c6\u0003\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0010\u0010\u000f\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u000f\u0010\u0004J`\u0010\u0018\u001a\u00020\u00002\b\b\u0002\u0010\u0010\u001a\u00020\u00022\b\b\u0002\u0010\u0011\u001a\u00020\u00052\b\b\u0002\u0010\u0012\u001a\u00020\u00052\b\b\u0002\u0010\u0013\u001a\u00020\u00052\b\b\u0002\u0010\u0014\u001a\u00020\u00022\b\b\u0002\u0010\u0015\u001a\u00020\u00052\b\b\u0003\u0010\u0016\u001a\u00020\f2\b\b\u0002\u0010\u0017\u001a\u00020\u0002H\u00c6\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u001a\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u001a\u0010\u0007J\u0010\u0010\u001b\u001a\u00020\fH\u00d6\u0001\u00a2\u0006\u0004\b\u001b\u0010\u000eJ\u001a\u0010\u001d\u001a\u00020\u00022\b\u0010\u001c\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\u001d\u0010\u001eR\u0019\u0010\u0015\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\u001f\u001a\u0004\b \u0010\u0007R\u0019\u0010\u0014\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010!\u001a\u0004\b\"\u0010\u0004R\u0019\u0010\u0013\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\u001f\u001a\u0004\b#\u0010\u0007R\u0019\u0010\u0011\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u001f\u001a\u0004\b$\u0010\u0007R\u0019\u0010\u0010\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010!\u001a\u0004\b%\u0010\u0004R\u0019\u0010\u0017\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010!\u001a\u0004\b&\u0010\u0004R\u0019\u0010\u0012\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u001f\u001a\u0004\b'\u0010\u0007R\u0019\u0010\u0016\u001a\u00020\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010(\u001a\u0004\b)\u0010\u000e\u00a8\u0006,"}, d2 = {"Lb/p/j/b/t/o;", "", "", "a", "()Z", "", "b", "()Ljava/lang/String;", "c", "d", "e", "f", "", "g", "()I", "h", "isGroup", "toolbarTitle", "toolbarSubtitle", "toolbarTyping", "toolbarIsRecordingVoice", "toolbarAvatar", "toolbarPlaceholderId", "needShowCallButtons", "i", "(ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;IZ)Lb/p/j/b/t/o;", "toString", "hashCode", "other", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "l", "Z", "m", "q", "p", "r", "k", "o", "I", "n", "<init>", "(ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;IZ)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatScopeViewState {

    private final boolean isGroup;

    @NotNull
    private final String toolbarTitle;

    @NotNull
    private final String toolbarSubtitle;

    @NotNull
    private final String toolbarTyping;

    private final boolean toolbarIsRecordingVoice;

    @NotNull
    private final String toolbarAvatar;

    private final int toolbarPlaceholderId;

    private final boolean needShowCallButtons;

    public ChatScopeViewState(boolean isGroup, @NotNull String toolbarTitle, @NotNull String toolbarSubtitle, @NotNull String toolbarTyping, boolean toolbarIsRecordingVoice, @NotNull String toolbarAvatar, @DrawableRes int toolbarPlaceholderId, boolean needShowCallButtons) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(toolbarSubtitle, "toolbarSubtitle");
        Intrinsics.checkNotNullParameter(toolbarTyping, "toolbarTyping");
        Intrinsics.checkNotNullParameter(toolbarAvatar, "toolbarAvatar");
        this.isGroup = isGroup;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTyping = toolbarTyping;
        this.toolbarIsRecordingVoice = toolbarIsRecordingVoice;
        this.toolbarAvatar = toolbarAvatar;
        this.toolbarPlaceholderId = toolbarPlaceholderId;
        this.needShowCallButtons = needShowCallButtons;
    }

    // Default-argument constructor: bit 0x80 of the mask makes needShowCallButtons false.
    public ChatScopeViewState(boolean isGroup, String toolbarTitle, String toolbarSubtitle, String toolbarTyping, boolean toolbarIsRecordingVoice, String toolbarAvatar, int toolbarPlaceholderId, boolean needShowCallButtons, int mask, DefaultConstructorMarker marker) {
        this(isGroup, toolbarTitle, toolbarSubtitle, toolbarTyping, toolbarIsRecordingVoice, toolbarAvatar, toolbarPlaceholderId, (mask & 0x80) != 0 ? false : needShowCallButtons);
    }

    public final boolean component1() {
        return this.isGroup;
    }

    @NotNull
    public final String component2() {
        return this.toolbarTitle;
    }

    @NotNull
    public final String component3() {
        return this.toolbarSubtitle;
    }

    @NotNull
    public final String component4() {
        return this.toolbarTyping;
    }

    public final boolean component5() {
        return this.toolbarIsRecordingVoice;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScopeViewState)) {
            return false;
        }
        ChatScopeViewState chatScopeViewState = (ChatScopeViewState) obj;
        if (this.isGroup != chatScopeViewState.isGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarTitle, chatScopeViewState.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarSubtitle, chatScopeViewState.toolbarSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarTyping, chatScopeViewState.toolbarTyping)) {
            return false;
        }
        if (this.toolbarIsRecordingVoice != chatScopeViewState.toolbarIsRecordingVoice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarAvatar, chatScopeViewState.toolbarAvatar)) {
            return false;
        }
        if (this.toolbarPlaceholderId != chatScopeViewState.toolbarPlaceholderId) {
            return false;
        }
        return this.needShowCallButtons == chatScopeViewState.needShowCallButtons;
    }

    @NotNull
    public final String component6() {
        return this.toolbarAvatar;
    }

    public final int component7() {
        return this.toolbarPlaceholderId;
    }

    public final boolean component8() {
        return this.needShowCallButtons;
    }

    @Override
    public int hashCode() {
        int isGroupHash = this.isGroup ? 1 : 0;
        int result = (((isGroupHash * 31 + this.toolbarTitle.hashCode()) * 31 + this.toolbarSubtitle.hashCode()) * 31 + this.toolbarTyping.hashCode()) * 31;
        int recordingHash = this.toolbarIsRecordingVoice ? 1 : 0;
        result = (((result + recordingHash) * 31 + this.toolbarAvatar.hashCode()) * 31 + this.toolbarPlaceholderId) * 31;
        int callButtonsHash = this.needShowCallButtons ? 1 : 0;
        return result + callButtonsHash;
    }

    @NotNull
    public final ChatScopeViewState copy(boolean isGroup, @NotNull String toolbarTitle, @NotNull String toolbarSubtitle, @NotNull String toolbarTyping, boolean toolbarIsRecordingVoice, @NotNull String toolbarAvatar, @DrawableRes int toolbarPlaceholderId, boolean needShowCallButtons) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(toolbarSubtitle, "toolbarSubtitle");
        Intrinsics.checkNotNullParameter(toolbarTyping, "toolbarTyping");
        Intrinsics.checkNotNullParameter(toolbarAvatar, "toolbarAvatar");
        return new ChatScopeViewState(isGroup, toolbarTitle, toolbarSubtitle, toolbarTyping, toolbarIsRecordingVoice, toolbarAvatar, toolbarPlaceholderId, needShowCallButtons);
    }

    // Copy with defaults: each set bit of the mask keeps the current value of that field.
    public static ChatScopeViewState copy$default(ChatScopeViewState state, boolean isGroup, String toolbarTitle, String toolbarSubtitle, String toolbarTyping, boolean toolbarIsRecordingVoice, String toolbarAvatar, int toolbarPlaceholderId, boolean needShowCallButtons, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.isGroup : isGroup, (mask & 2) != 0 ? state.toolbarTitle : toolbarTitle, (mask & 4) != 0 ? state.toolbarSubtitle : toolbarSubtitle,
                (mask & 8) != 0 ? state.toolbarTyping : toolbarTyping, (mask & 0x10) != 0 ? state.toolbarIsRecordingVoice : toolbarIsRecordingVoice, (mask & 0x20) != 0 ? state.toolbarAvatar : toolbarAvatar,
                (mask & 0x40) != 0 ? state.toolbarPlaceholderId : toolbarPlaceholderId, (mask & 0x80) != 0 ? state.needShowCallButtons : needShowCallButtons);
    }

    public final boolean getNeedShowCallButtons() {
        return this.needShowCallButtons;
    }

    @NotNull
    public final String getToolbarAvatar() {
        return this.toolbarAvatar;
    }

    public final boolean getToolbarIsRecordingVoice() {
        return this.toolbarIsRecordingVoice;
    }

    public final int getToolbarPlaceholderId() {
        return this.toolbarPlaceholderId;
    }

    @NotNull
    public final String getToolbarSubtitle() {
        return this.toolbarSubtitle;
    }

    @NotNull
    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    @NotNull
    public final String getToolbarTyping() {
        return this.toolbarTyping;
    }

    public final boolean isGroup() {
        return this.isGroup;
    }

    @Override
    @NotNull
    public String toString() {
        return "ChatScopeViewState(isGroup=" + this.isGroup + ", toolbarTitle=" + this.toolbarTitle + ", toolbarSubtitle=" + this.toolbarSubtitle + ", toolbarTyping=" + this.toolbarTyping + ", toolbarIsRecordingVoice=" + this.toolbarIsRecordingVoice + ", toolbarAvatar=" + this.toolbarAvatar + ", toolbarPlaceholderId=" + this.toolbarPlaceholderId + ", needShowCallButtons=" + this.needShowCallButtons + ")";
    }
}
