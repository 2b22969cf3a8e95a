package app.data.repository;

import app.data.db.DatabaseHelper;
import app.data.repository2.ContactRepository;

import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.model.chat.Attach;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0011\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010&\u001a\u00020$\u00a2\u0006\u0004\b'\u0010(J1\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00072\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001d\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00050\u00072\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u001d\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\t0\u000f2\u0006\u0010\u000e\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J9\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00132\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0019\u0010\u0016\u001a\u0004\u0018\u00010\t2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001f\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ)\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00132\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\bH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fR\u0016\u0010#\u001a\u00020 8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b!\u0010\"R\u0016\u0010&\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010%\u00a8\u0006)"}, d2 = {"Lb/p/f/f/b6;", "Lb/p/i/a/b;", "", "chatId", "", "", "types", "Le/b/z;", "", "Lcom/pelretra/data/model/chat/Attach;", "f", "(Ljava/lang/String;[Ljava/lang/Integer;)Le/b/z;", "a", "(Ljava/lang/String;)Le/b/z;", "messageId", "Le/b/q;", "e", "(Ljava/lang/String;)Le/b/q;", "limit", "Le/b/i0;", "c", "(Ljava/lang/String;I[Ljava/lang/Integer;)Le/b/i0;", "b", "(Ljava/lang/String;)Lcom/pelretra/data/model/chat/Attach;", "Le/b/a;", "d", "(Ljava/lang/String;Ljava/lang/String;)Le/b/a;", "h", "(Ljava/lang/String;)Le/b/a;", "selectedIds", "g", "(Ljava/util/List;)Le/b/i0;", "Lcom/pelretra/data/db/UserDatabase;", "m", "()Lcom/pelretra/data/db/UserDatabase;", "db", "Lb/p/f/c/a;", "Lb/p/f/c/a;", "dbFindHelper", "<init>", "(Lb/p/f/c/a;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class AttachmentRepositoryImpl implements ContactRepository {
    @NotNull
    private final DatabaseHelper dbFindHelper;

    @Inject
    public AttachmentRepositoryImpl(@NotNull DatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "dbFindHelper");
        this.dbFindHelper = databaseHelper;
    }

    private static final Attach mapAttachment(AttachmentDbStructure attachmentDbStructure) {
        Intrinsics.checkNotNullParameter(attachmentDbStructure, "it");
        return attachmentDbStructure.toModel();
    }

    private static final List mapAttachmentsObservable(List list) {
        Intrinsics.checkNotNullParameter(list, "dbStructures");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AttachmentDbStructure) it.next()).toModel());
        }
        return arrayList;
    }

    private static final List mapAttachmentsByIds(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AttachmentDbStructure) it.next()).toModel());
        }
        return arrayList;
    }

    private static final List mapAttachments(List list) {
        Intrinsics.checkNotNullParameter(list, "dbStructures");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AttachmentDbStructure) it.next()).toModel());
        }
        return arrayList;
    }

    private final UserDatabase getDb() {
        // call through the helper's default-argument variant
        return DatabaseHelper.getDatabase$default(this.dbFindHelper, null, 1, null);
    }

    @Override
    @NotNull
    public Observable<Integer> observeAttachmentCount(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return getDb().attachmentDao().observeCountByChat(chatId);
    }

    @Override
    @NotNull
    public Completable deleteAttachment(@NotNull String chatId, @NotNull String messageId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        return getDb().attachmentDao().deleteByChatAndMessageCompletable(chatId, messageId);
    }

    @Override
    @Nullable
    public Attach getAttachmentByChatId(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        AttachmentDbStructure structure = getDb().attachmentDao().findLatestByChat(chatId);
        if (structure != null) {
            return structure.toModel();
        }
        return null;
    }

    @Override
    @NotNull
    public Completable deleteAttachments(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return getDb().attachmentDao().deleteByChatIdsCompletable(CollectionsKt.listOf(chatId));
    }

    @Override
    @NotNull
    public Maybe<Attach> getAttachment(@NotNull String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Maybe maybe = getDb().attachmentDao().findMaybeByMessageId(messageId).map(structure -> mapAttachment(structure));
        Intrinsics.checkNotNullExpressionValue(maybe, "db.messageAttachmentDao.getAttachment(messageId)\n            .map { it.toModel() }");
        return maybe;
    }

    @Override
    @NotNull
    public Observable<List<Attach>> getAttachmentsObservable(@NotNull String chatId, @NotNull Integer[] types) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(types, "types");
        Observable observable = getDb().attachmentDao().observeByChatAndTypes(chatId, types).map(list -> mapAttachmentsObservable(list));
        Intrinsics.checkNotNullExpressionValue(observable, "db.messageAttachmentDao.getAttachmentsObservable(chatId, types)\n            .map { dbStructures ->\n                dbStructures.map { it.toModel() }\n            }");
        return observable;
    }

    @Override
    @NotNull
    public Single<List<Attach>> getAttachmentsByIds(@NotNull List<String> selectedIds) {
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        Single single = getDb().attachmentDao().findByMessageIds(selectedIds).map(list -> mapAttachmentsByIds(list));
        Intrinsics.checkNotNullExpressionValue(single, "db.messageAttachmentDao.getAttachmentsByIds(selectedIds)\n            .map { list ->\n                list.map { it.toModel() }\n            }");
        return single;
    }

    @Override
    @NotNull
    public Single<List<Attach>> getAttachments(@NotNull String chatId, int limit, @NotNull Integer[] types) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(types, "types");
        Single single = getDb().attachmentDao().findByChatAndTypesLimit(chatId, limit, types).map(list -> mapAttachments(list));
        Intrinsics.checkNotNullExpressionValue(single, "db.messageAttachmentDao.getAttachments(chatId, limit, types)\n            .map { dbStructures ->\n                dbStructures.map { it.toModel() }\n            }");
        return single;
    }
}
