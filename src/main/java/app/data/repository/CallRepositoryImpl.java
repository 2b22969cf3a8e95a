/*
 * Serves call history from two sources: remote API calls, where the result list of each response
 * is unwrapped, and the local UserDatabase, whose call DAO rows are mapped to Call and
 * ComposedCall models. Reads return RxJava Single or Observable streams straight from the API or
 * the DAO, with a map step added. Writes are wrapped in Completable.fromAction, so the database
 * work runs only when a caller subscribes. The private static helpers are the bodies of those
 * lambdas, and the two that touch the database receive the repository explicitly so they can reach
 * it.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;
import app.data.repository2.CallsRepository;

import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.CallDbStructure;
import com.pelretra.data.db.entities.ComposeCallDbStructure;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.rest.dto.request.CallFinishRequestDto;
import com.pelretra.data.rest.dto.response.BaseResponseDto;
import com.pelretra.data.rest.dto.response.call.CallDto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public final class CallRepositoryImpl implements CallsRepository {
    
    private final ApiService api;
    
    private final DatabaseHelper dbFindHelper;
    
    /**
     * Both dependencies are checked here and throw at once if null, so later methods use them
     * without further checks.
     */
    @Inject
    public CallRepositoryImpl(@NotNull ApiService api, @NotNull DatabaseHelper dbFindHelper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dbFindHelper, "dbFindHelper");
        this.api = api;
        this.dbFindHelper = dbFindHelper;
    }
    
    /**
     * Asks the helper for the database on every call instead of caching it, leaving the helper's
     * first getDatabase argument at its default.
     */
    private final UserDatabase getDatabase() {
        return DatabaseHelper.getDatabase$default(this.dbFindHelper, null, 1, null);
    }
    
    /**
     * Unwraps the response to its result, cast to List. A result of any other type fails with
     * ClassCastException inside the stream.
     */
    private static final List extractLoadCallsResult(BaseResponseDto dto) {
        Intrinsics.checkNotNullParameter(dto, "it");
        return (List)dto.getResult();
    }
    
    private static final List extractChatCallsResult(BaseResponseDto dto) {
        Intrinsics.checkNotNullParameter(dto, "it");
        return (List)dto.getResult();
    }
    
    private static final ComposedCall toComposedCallModel(ComposeCallDbStructure  it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toModel();
    }
    
    /**
     * Body of the saveCalls action. An empty list returns before the database is opened. Otherwise
     * every Call is converted with toDbStructure, and the whole batch goes to insertOrUpdateCalls
     * in one call.
     */
    private static final void saveCallsAction(List $calls, CallRepositoryImpl this$0) {
        Intrinsics.checkNotNullParameter($calls, "$calls");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ($calls.isEmpty())
            return;
        app.data.db.dao.CallDao callDao = this$0.getDatabase().callDao();
        // The initial capacity is the list size, so 3 calls give an ArrayList of capacity 3. The
        // value 10 applies only to an iterable that is not a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault($calls, 10));
        Iterator it = $calls.iterator();
        while (it.hasNext())
            list.add(((Call)it.next()).toDbStructure());
        callDao.insertOrUpdateCalls(list);
    }
    
    /**
     * Body of the deleteCall action. An empty message id is ignored instead of being passed to the
     * DAO.
     */
    private static final void removeCallAction(String callMessageId, CallRepositoryImpl this$0) {
        Intrinsics.checkNotNullParameter(callMessageId, "$callMessageId");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (callMessageId.length() == 0)
            return;
        this$0.getDatabase().callDao().deleteCall(callMessageId);
    }
    
    private static final List toCallModels(List it2) {
        Intrinsics.checkNotNullParameter(it2, "list");
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it2, 10));
        Iterator iterator = it2.iterator();
        while (iterator.hasNext())
            list.add(((CallDbStructure)iterator.next()).toModel());
        return list;
    }
    
    private static final List toComposedCallModels(List it2) {
        Intrinsics.checkNotNullParameter(it2, "list");
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it2, 10));
        Iterator iterator = it2.iterator();
        while (iterator.hasNext())
            list.add(((ComposeCallDbStructure)iterator.next()).toModel());
        return list;
    }
    
    @Override
    @NotNull
    public Single<List<CallDto>> loadCalls(@Nullable String chatId, @Nullable String lastMessageId) {
        // The argument order differs from loadCallsFromChat: lastMessageId comes first, then null,
        // then chatId.
        Single result = this.api.loadCalls(lastMessageId, null, chatId).map(dto -> extractLoadCallsResult(dto));
        Intrinsics.checkNotNullExpressionValue(result, "api.loadCalls(lastMessageId, null, chatId)\n            .map {\n                it.result\n            }");
        return result;
    }
    
    @Override
    @NotNull
    public Single<ComposedCall> getComposedCall(@NotNull String callMessageId) {
        Intrinsics.checkNotNullParameter(callMessageId, "callMessageId");
        Single result = this.getDatabase().callDao().getComposeCallByMessageId(callMessageId).map(structure -> toComposedCallModel(structure));
        Intrinsics.checkNotNullExpressionValue(result, "db.callDao.getComposedCall(callMessageId).map { it.toModel() }");
        return result;
    }
    
    @Override
    @NotNull
    public Single<List<ComposedCall>> getComposedCalls(@Nullable String chatId, int limit) {
        // A null or empty chatId selects getComposeCalls(limit) across every chat. Any other value
        // restricts the query to getComposeCallsByChat(chatId, limit). Either Single is then
        // mapped row by row to ComposedCall.
        Single result = (((chatId == null || chatId.length() == 0)) ? this.getDatabase().callDao().getComposeCalls(limit) : this.getDatabase().callDao().getComposeCallsByChat(chatId, limit)).map(list -> toComposedCallModels(list));
        Intrinsics.checkNotNullExpressionValue(result, "if(chatId.isNullOrEmpty())\n            db.callDao.getCallsList(limit)\n        else db.callDao.getCallsList(chatId, limit))\n            .map { list ->\n                list.map { it.toModel() }\n            }");
        return result;
    }
    
    @Override
    @NotNull
    public Observable<List<Call>> getAllCalls() {
        // Returns an Observable rather than a Single, so each list the DAO emits is mapped again
        // to Call models.
        Observable result = this.getDatabase().callDao().getAllCalls().map(list -> toCallModels(list));
        Intrinsics.checkNotNullExpressionValue(result, "db.callDao.getAllCalls()\n            .map { list ->\n                list.map { it.toModel() }\n            }");
        return result;
    }
    
    @Override
    @NotNull
    public Single<List<CallDto>> loadCallsFromChat(@Nullable String chatId, @Nullable String lastMessageId) {
        // Here chatId goes first and null last, the reverse of its placement in loadCalls.
        Single result = this.api.loadCallsFromChat(chatId, lastMessageId, null).map(dto -> extractChatCallsResult(dto));
        Intrinsics.checkNotNullExpressionValue(result, "api.loadCallsFromChat(chatId, lastMessageId, null)\n            .map {\n                it.result\n            }");
        return result;
    }
    
    @Override
    @NotNull
    public Completable saveCalls(@NotNull List<Call> calls) {
        Intrinsics.checkNotNullParameter(calls, "calls");
        final CallRepositoryImpl $this = this;
        // Nothing is written until the Completable is subscribed, and each subscription repeats
        // the write. The lambda captures the calls list, so changes made to it before subscription
        // are seen.
        Completable completable = Completable.fromAction(() -> saveCallsAction(calls, $this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            if (calls.isEmpty())\n                return@fromAction\n\n            db.callDao.save(calls.map { it.toDbStructure() })\n        }");
        return completable;
    }
    
    @Override
    @NotNull
    public Observable<Integer> getCallsCount(boolean isMissed) {
        // When isMissed is true, this returns the DAO count of calls with status one. When it is
        // false, it returns the DAO's overall call count.
        return isMissed ? this.getDatabase().callDao().getCallsWithStatusOneCount() : this.getDatabase().callDao().getCallsCount();
    }
    
    @Override
    @NotNull
    public Completable finishCall(@NotNull String chatId, @NotNull String sessionId, long duration, boolean isVideo, @NotNull List<String> success, @NotNull List<String> rejected, @NotNull List<String> missed) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(rejected, "rejected");
        Intrinsics.checkNotNullParameter(missed, "missed");
        // Empty lists are sent as null. The type is 2 when isVideo is true and 1 otherwise, and
        // duration is sent only when success is non-empty. The constructor takes success, then
        // missed, then rejected. Example: success empty, rejected ["a"], missed empty and duration
        // 40 send duration null, success null, missed null and rejected ["a"].
        return this.api.finishCall(chatId, new CallFinishRequestDto(sessionId, isVideo ? 2 : 1, (success.isEmpty() ^ true) ? Long.valueOf(duration) : null, success.isEmpty() ? null : success, missed.isEmpty() ? null : missed, (rejected.isEmpty() ^ true) ? rejected : null));
    }
    
    @Override
    @NotNull
    public Completable deleteCall(@NotNull String callMessageId) {
        Intrinsics.checkNotNullParameter(callMessageId, "callMessageId");
        final CallRepositoryImpl $this = this;
        // Deferred like saveCalls: the row is deleted only on subscription, and an empty id
        // completes without touching the database.
        Completable completable = Completable.fromAction(() -> removeCallAction(callMessageId, $this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            if (callMessageId.isEmpty())\n                return@fromAction\n\n            db.callDao.remove(callMessageId)\n        }");
        return completable;
    }
}
