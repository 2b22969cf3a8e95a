package app.chat.list;

import com.pelretra.data.model.ComposedChatWithMessage;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u001f\u0012\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\u000eR\u0019\u0010\u0006\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0005R\u001f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\t\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lb/p/j/b/u/i0;", "Lb/p/j/b/u/f0;", "", "b", "Z", "()Z", "forceUpdate", "", "Lcom/pelretra/data/model/ComposedChatWithMessage;", "a", "Ljava/util/List;", "()Ljava/util/List;", "chats", "<init>", "(Ljava/util/List;Z)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatsLoaded extends ChatsState {
    @NotNull
    private final List<ComposedChatWithMessage> chats;
    private final boolean forceUpdate;
    
    // Default-argument constructor: bit 2 of the mask means forceUpdate was omitted and defaults to false
    public /* synthetic */ ChatsLoaded(List chats, boolean forceUpdate, int mask, DefaultConstructorMarker marker) {
        this(chats, (mask & 2) != 0 ? false : forceUpdate);
    }
    
    @NotNull
    public final List<ComposedChatWithMessage> getChats() {
        return chats;
    }
    
    public final boolean getForceUpdate() {
        return forceUpdate;
    }
    
    public ChatsLoaded(@NotNull List<ComposedChatWithMessage> chats, boolean forceUpdate) {
        super(null);
        this.chats = chats;
        this.forceUpdate = forceUpdate;
    }
}
