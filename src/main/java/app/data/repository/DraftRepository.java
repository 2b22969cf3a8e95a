package app.data.repository;

import app.data.db.DatabaseHelper;
import app.data.repository2.DraftRepositoryContract;

import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.DraftDbStructure;
import com.pelretra.data.model.DraftModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u0011\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\f\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\f\u0010\rR\u0016\u0010\u0011\u001a\u00020\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0015\u001a\u00020\u00128B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0018", d2 = {"Lb/p/f/f/p6;",
        "Lb/p/i/a/m;", "", "chatId", "Le/b/q;", "Lcom/pelretra/data/model/DraftModel;", "f",
        "(Ljava/lang/String;)Le/b/q;", "model", "Le/b/a;", "h", "(Lcom/pelretra/data/model/DraftModel;)Le/b/a;", "g",
        "(Ljava/lang/String;)Le/b/a;", "Lb/p/f/c/a;", "a", "Lb/p/f/c/a;", "dbFindHelper",
        "Lcom/pelretra/data/db/UserDatabase;", "b", "()Lcom/pelretra/data/db/UserDatabase;", "db", "<init>",
        "(Lb/p/f/c/a;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class DraftRepository implements DraftRepositoryContract {
    @NotNull
    private final DatabaseHelper dbFindHelper;

    @Inject
    public DraftRepository(@NotNull DatabaseHelper dbFindHelper) {
        Intrinsics.checkNotNullParameter(dbFindHelper, "dbFindHelper");
        this.dbFindHelper = dbFindHelper;
    }

    private static final void deleteDraftFromDb(DraftRepository draftRepository, String chatId) {
        Intrinsics.checkNotNullParameter(draftRepository, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        draftRepository.getDb().draftDao().deleteById(chatId);
    }

    private final UserDatabase getDb() {
        return DatabaseHelper.getDatabase$default(this.dbFindHelper, null, 1, null);
    }

    private static final DraftModel toDraftModel(DraftDbStructure draftDbStructure) {
        Intrinsics.checkNotNullParameter(draftDbStructure, "it");
        return draftDbStructure.toModel();
    }

    // An invalid draft is removed instead of being saved.
    private static final void saveDraftToDb(DraftModel draftModel, DraftRepository draftRepository) {
        Intrinsics.checkNotNullParameter(draftModel, "$model");
        Intrinsics.checkNotNullParameter(draftRepository, "this$0");
        if (draftModel.isValid()) {
            draftRepository.getDb().draftDao().save(draftModel.toDbStructure());
        } else {
            draftRepository.getDb().draftDao().deleteById(draftModel.getChatId());
        }
    }

    @Override // app.data.repository2.DraftRepositoryContract
    @NotNull
    public Maybe<DraftModel> getDraft(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Maybe<DraftModel> map = getDb().draftDao().observeById(chatId).map(structure -> toDraftModel(structure));
        Intrinsics.checkNotNullExpressionValue(map, "db.draftDao.get(chatId)\n            .map { it.toModel() }");
        return map;
    }

    @Override // app.data.repository2.DraftRepositoryContract
    @NotNull
    public Completable deleteDraft(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Completable fromAction = Completable.fromAction(() -> deleteDraftFromDb(this, chatId));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            db.draftDao.delete(chatId)\n        }");
        return fromAction;
    }

    @Override // app.data.repository2.DraftRepositoryContract
    @NotNull
    public Completable saveDraft(@NotNull DraftModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Completable fromAction = Completable.fromAction(() -> saveDraftToDb(model, this));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction {\n            if(model.isValid) {\n                db.draftDao.save(model.toDbStructure())\n            } else {\n                db.draftDao.delete(model.chatId)\n            }\n        }");
        return fromAction;
    }
}
