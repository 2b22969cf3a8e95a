package app.data.repository2;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010$\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J)\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001b\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0005H&\u00a2\u0006\u0004\b\t\u0010\nJ\u001b\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0005H&\u00a2\u0006\u0004\b\u000b\u0010\nJ\u001b\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\u0005H&\u00a2\u0006\u0004\b\f\u0010\nJ\u001b\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\rH&\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001b\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\u0005H&\u00a2\u0006\u0004\b\u0010\u0010\nJ\u001b\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\rH&\u00a2\u0006\u0004\b\u0011\u0010\u000fJ%\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u00022\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0014\u0010\u0015J5\u0010\u0018\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u00170\u00052\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\u0018\u0010\bJ)\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00020\u00052\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\u001a\u0010\bJ+\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u00020\r2\u0006\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u001f\u0010 J+\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u00020\r2\u0006\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b!\u0010 J\u001d\u0010$\u001a\u00020#2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00060\u0002H&\u00a2\u0006\u0004\b$\u0010%J\u001d\u0010'\u001a\u00020#2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020&0\u0002H&\u00a2\u0006\u0004\b'\u0010%J\u0015\u0010)\u001a\b\u0012\u0004\u0012\u00020(0\rH&\u00a2\u0006\u0004\b)\u0010\u000fJ\u0015\u0010*\u001a\b\u0012\u0004\u0012\u00020(0\rH&\u00a2\u0006\u0004\b*\u0010\u000fJ\u001d\u0010+\u001a\u00020#2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00060\u0002H&\u00a2\u0006\u0004\b+\u0010%J\u001d\u0010-\u001a\u00020#2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b-\u0010%J\u001d\u0010.\u001a\u00020#2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b.\u0010%J%\u00100\u001a\u00020#2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010/\u001a\u00020\u001bH&\u00a2\u0006\u0004\b0\u00101J\u001d\u00102\u001a\u00020#2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b2\u0010%J\u001d\u00105\u001a\b\u0012\u0004\u0012\u00020(0\r2\u0006\u00104\u001a\u000203H&\u00a2\u0006\u0004\b5\u00106\u00a8\u00067"}, d2 = {"Lb/p/i/a/i;", "", "", "", "ids", "Le/b/i0;", "Lcom/pelretra/data/model/chat/Chat;", "u", "(Ljava/util/List;)Le/b/i0;", "p", "()Le/b/i0;", "s", "i", "Le/b/z;", "q", "()Le/b/z;", "e", "r", "selfId", "opponentId", "h", "(Ljava/lang/String;Ljava/lang/String;)Ljava/util/List;", "chatIds", "", "j", "chatIdsList", "b", "", "needShowArchived", "profileId", "Lcom/pelretra/data/model/ComposedChatWithMessage;", "n", "(ZLjava/lang/String;)Le/b/z;", "f", "chats", "Le/b/a;", "t", "(Ljava/util/List;)Le/b/a;", "Lcom/pelretra/data/model/ChatWithUnreadCount;", "g", "", "o", "m", "k", "selectedChatsList", "l", "a", "both", "c", "(Ljava/util/List;Z)Le/b/a;", "v", "Lcom/pelretra/data/model/chat/Type;", "type", "d", "(Lcom/pelretra/data/model/chat/Type;)Le/b/z;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract interface ChatRepository3 {

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<com.pelretra.data.model.chat.Chat>> getChatsByIds(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> chatIdsList);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<com.pelretra.data.model.chat.Chat>> getChats(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> ids);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.util.List<com.pelretra.data.model.chat.Chat>> observeChats();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.util.List<com.pelretra.data.model.chat.Chat>> observeAllChats();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<com.pelretra.data.model.chat.Chat>> loadChats();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<java.lang.String>> getChatIds();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<java.lang.String>> getArchivedChatIds();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable saveChats(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pelretra.data.model.chat.Chat> chats);

    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.pelretra.data.model.chat.Chat> findChats(@org.jetbrains.annotations.NotNull()
    java.lang.String selfId, @org.jetbrains.annotations.NotNull()
    java.lang.String opponentId);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.Map<java.lang.String, java.util.List<java.lang.String>>> getChatParticipants(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> chatIds);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Integer> getUnreadCount();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Integer> getTotalUnreadCount();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable updateUnreadCounts(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pelretra.data.model.ChatWithUnreadCount> chats);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.util.List<com.pelretra.data.model.ComposedChatWithMessage>> observeChatsWithMessages(boolean needShowArchived, @org.jetbrains.annotations.NotNull()
    java.lang.String profileId);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.util.List<com.pelretra.data.model.ComposedChatWithMessage>> observeComposedChats(boolean needShowArchived, @org.jetbrains.annotations.NotNull()
    java.lang.String profileId);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<com.pelretra.data.model.chat.Chat>> getAllChats();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable removeChats(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pelretra.data.model.chat.Chat> chats);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable deleteChats(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> chatIds);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable markChatsRead(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> selectedChatsList);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.lang.Integer> getUnreadCountByType(@org.jetbrains.annotations.NotNull()
    com.pelretra.data.model.chat.Type type);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable removeChatsByIds(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> ids, boolean both);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable updateChats(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> ids);
}
