package app.data.repository2;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000f\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH&\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\u0006\u0010\u000e\u001a\u00020\rH&\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u000f\u0010\u0013\u001a\u00020\rH&\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001d\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00150\u000f2\u0006\u0010\u000e\u001a\u00020\rH&\u00a2\u0006\u0004\b\u0016\u0010\u0012J%\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001a0\u000f2\u0006\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0019\u001a\u00020\u0018H&\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u000f\u0010\u001d\u001a\u00020\u0007H&\u00a2\u0006\u0004\b\u001d\u0010\tJ7\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00030\u000f2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\r0\u00032\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\r0\u0003H&\u00a2\u0006\u0004\b \u0010!J\u000f\u0010\"\u001a\u00020\rH&\u00a2\u0006\u0004\b\"\u0010\u0014J\u001d\u0010#\u001a\b\u0012\u0004\u0012\u00020\r0\u000f2\u0006\u0010\u0019\u001a\u00020\u0018H&\u00a2\u0006\u0004\b#\u0010$R\u001c\u0010(\u001a\u00020\r8&@&X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b%\u0010\u0014\"\u0004\b&\u0010'\u00a8\u0006)"}, d2 = {"Lb/p/i/a/k;", "", "Le/b/z;", "", "Lcom/pelretra/data/model/contacts/Contact;", "j", "()Le/b/z;", "Lh/u1;", "k", "()V", "Le/b/a;", "g", "()Le/b/a;", "", "snatchId", "Le/b/i0;", "Lcom/pelretra/data/model/chat/Chat;", "c", "(Ljava/lang/String;)Le/b/i0;", "a", "()Ljava/lang/String;", "", "l", "chatId", "Landroid/net/Uri;", "uri", "Lcom/pelretra/data/model/chat/Attach;", "e", "(Ljava/lang/String;Landroid/net/Uri;)Le/b/i0;", "m", "phones", "emails", "d", "(Ljava/util/List;Ljava/util/List;)Le/b/i0;", "b", "h", "(Landroid/net/Uri;)Le/b/i0;", "i", "f", "(Ljava/lang/String;)V", "globalSearchQuery", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract interface ContactsRepository2 {

    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getProfileId();

    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getSnatchId();

    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getGlobalSearchQuery();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Completable clearCache();

    public abstract void refreshContacts();

    public abstract void syncContacts();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelretra.data.model.chat.Chat> getChat(@org.jetbrains.annotations.NotNull()
    java.lang.String snatchId);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.lang.String> uploadFile(@org.jetbrains.annotations.NotNull()
    android.net.Uri uri);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelretra.data.model.chat.Attach> uploadAttach(@org.jetbrains.annotations.NotNull()
    java.lang.String chatId, @org.jetbrains.annotations.NotNull()
    android.net.Uri uri);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<java.util.List<com.pelretra.data.model.contacts.Contact>> observeContacts();

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.lang.Boolean> checkChatExists(@org.jetbrains.annotations.NotNull()
    java.lang.String snatchId);

    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<java.util.List<java.lang.String>> matchContacts(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> phones, @org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> emails);

    public abstract void setGlobalSearchQuery(@org.jetbrains.annotations.NotNull()
    java.lang.String globalSearchQuery);
}
