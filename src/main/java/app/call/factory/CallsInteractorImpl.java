package app.call.factory;

import app.core.data.model.profile.UserProfile;
import app.chat.repository.CallsInteractor;
import app.data.repository2.CallsRepository;
import app.data.repository2.ChatRepository2;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.data.model.User;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.CallOpponent;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.rest.dto.response.call.CallDto;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B1\b\u0007\u0012\u0006\u0010/\u001a\u00020-\u0012\u0006\u0010&\u001a\u00020$\u0012\u0006\u0010)\u001a\u00020'\u0012\u0006\u0010 \u001a\u00020\u001e\u0012\u0006\u0010,\u001a\u00020*\u00a2\u0006\u0004\b0\u00101J7\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00072\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001d\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r2\u0006\u0010\f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J-\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\b0\u00072\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0011\u001a\u00020\u000eH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0016\u001a\u00020\u0015H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u001a\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ1\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00050\u00072\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u000bR\u0016\u0010 \u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001fR\u0016\u0010#\u001a\u00020\u00028B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b!\u0010\"R\u0016\u0010&\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010%R\u0016\u0010)\u001a\u00020'8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010(R\u0016\u0010,\u001a\u00020*8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010+R\u0016\u0010/\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010.\u00a8\u00062", d2 = {"Lb/p/e/c/e7;", "Lb/p/i/b/i;", "", "chatId", "lastMessageId", "", "forCallDetail", "Le/b/i0;", "", "Lcom/pelretra/data/rest/dto/response/call/CallDto;", "k", "(Ljava/lang/String;Ljava/lang/String;Z)Le/b/i0;", "isMissed", "Le/b/z;", "", "a", "(Z)Le/b/z;", "limit", "Lcom/pelretra/data/model/call/ComposedCall;", "b", "(Ljava/lang/String;I)Le/b/i0;", "Lcom/pelretra/data/model/call/Call;", "call", "Le/b/a;", "e", "(Lcom/pelretra/data/model/call/Call;)Le/b/a;", "composedCall", "d", "(Lcom/pelretra/data/model/call/ComposedCall;)Le/b/a;", "c", "Lb/p/i/a/s;", "Lb/p/i/a/s;", "sendMessageRepository", "f", "()Ljava/lang/String;", "profileId", "Lb/p/i/a/h;", "Lb/p/i/a/h;", "chatRepository", "Lb/p/i/a/u;", "Lb/p/i/a/u;", "userRepository", "Lb/p/i/a/p;", "Lb/p/i/a/p;", "preferencesRepository", "Lb/p/i/a/e;", "Lb/p/i/a/e;", "callsRepository", "<init>", "(Lb/p/i/a/e;Lb/p/i/a/h;Lb/p/i/a/u;Lb/p/i/a/s;Lb/p/i/a/p;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class CallsInteractorImpl implements CallsInteractor {
    @NotNull
    private final CallsRepository callsRepository;
    @NotNull
    private final ChatRepository2 chatRepository;
    @NotNull
    private final UserRepository userRepository;
    @NotNull
    private final MessageSender sendMessageRepository;
    @NotNull
    private final PreferencesRepository2 preferencesRepository;

    @Inject
    public CallsInteractorImpl(@NotNull CallsRepository callsRepository, @NotNull ChatRepository2 chatRepository, @NotNull UserRepository userRepository, @NotNull MessageSender sendMessageRepository, @NotNull PreferencesRepository2 preferencesRepository) {
        Intrinsics.checkNotNullParameter(callsRepository, "callsRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sendMessageRepository, "sendMessageRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.callsRepository = callsRepository;
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
        this.sendMessageRepository = sendMessageRepository;
        this.preferencesRepository = preferencesRepository;
    }

    private final String getProfileId() {
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(this.preferencesRepository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        return profileId;
    }

    private static final ObservableSource<Call> toCallObservable(final CallsInteractorImpl this$0, final CallDto callDto) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(callDto, "callDto");
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(this$0.preferencesRepository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        final String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        Chat chat = (Chat) this$0.chatRepository.getChat(callDto.getData().getChatID()).blockingGet();
        if (chat == null) {
            return Observable.empty();
        }
        ArrayList<String> opponentIds = new ArrayList<>(chat.getMembers());
        opponentIds.remove(profileId);
        final ArrayList<CallOpponent> callOpponents = new ArrayList<>();
        for (String opponentId : opponentIds) {
            UserRepository userRepository = this$0.userRepository;
            Intrinsics.checkNotNullExpressionValue(opponentId, "opponentId");
            User user = (User) UserRepository.DefaultImpls.getUser$default(userRepository, opponentId, false, 2, null).blockingGet();
            int qbId = user.getQbId();
            String id = user.getId();
            String name = user.getName();
            String dp = user.getDp();
            Intrinsics.checkNotNull(dp);
            callOpponents.add(new CallOpponent(qbId, id, name, dp));
        }
        // Status codes: 1 missed, 3 no answer, 4/5 declined in/out, 6/7 finished in/out
        Collection missed = callDto.getData().getAttach().getMissed();
        Intrinsics.checkNotNull(missed);
        final int status;
        if (!missed.isEmpty()) {
            status = !callDto.getData().getAttach().getMissed().contains(profileId) ? 3 : 1;
        } else {
            Collection success = callDto.getData().getAttach().getSuccess();
            Intrinsics.checkNotNull(success);
            if (!success.isEmpty()) {
                status = !callDto.getData().getAttach().getSuccess().contains(profileId) ? 7 : 6;
            } else {
                Collection rejected = callDto.getData().getAttach().getRejected();
                Intrinsics.checkNotNull(rejected);
                status = !rejected.isEmpty() ? !callDto.getData().getAttach().getRejected().contains(profileId) ? 5 : 4 : 3;
            }
        }
        String name = chat.getName();
        Intrinsics.checkNotNull(name);
        return Observable.just(callDto.toModel$app_release(name, chat.getName(), callOpponents, status, true, chat.getAvatar().getOrigin()));
    }

    // More may follow when the back end's page was full (20 calls loaded), however many of them were kept.
    private static final SingleSource saveLoadedCalls(CallsInteractorImpl this$0, List it, int loaded) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.callsRepository.saveCalls(it).toSingleDefault(loaded == 20);
    }

    private final Single<List<CallDto>> loadCallsOrCallsDetail(String chatId, String lastMessageId, boolean forCallDetail) {
        return forCallDetail ? this.callsRepository.loadCallsFromChat(chatId, lastMessageId) : this.callsRepository.loadCalls(chatId, lastMessageId);
    }

    @Override
    @NotNull
    public Observable<Integer> getCallsCount(boolean isMissed) {
        return this.callsRepository.getCallsCount(isMissed);
    }

    @Override
    @NotNull
    public Single<List<ComposedCall>> getComposedCalls(@Nullable String chatId, int limit) {
        return this.callsRepository.getComposedCalls(chatId, limit);
    }

    @Override
    @NotNull
    public Single<Boolean> loadCalls(@Nullable String chatId, @Nullable String lastMessageId, boolean forCallDetail) {
        Single flatMap = loadCallsOrCallsDetail(chatId, lastMessageId, forCallDetail).flatMap(dtos -> Observable.fromIterable(dtos).flatMap(dto -> toCallObservable(this, dto)).toList().flatMap(list -> saveLoadedCalls(this, list, dtos.size())));
        Intrinsics.checkNotNullExpressionValue(flatMap, "loadCallsOrCallsDetail(chatId, lastMessageId, forCallDetail)\n            .toObservable()\n            .flatMapIterable()\n            .flatMap { callDto ->\n                val profileId = preferencesRepository.getProfile()!!.profileId!!\n                val chat = chatRepository.getChat(callDto.data.chatID).blockingGet() ?: return@flatMap Observable.empty()\n                var call: Call\n                val callOpponentsSnatchId = ArrayList(chat.members)\n                callOpponentsSnatchId.remove(profileId)\n                val callOpponentList = ArrayList<CallOpponent>()\n                callOpponentsSnatchId.forEach {opponentId ->\n                    val user = userRepository.getUser(opponentId).blockingGet()\n                    callOpponentList.add(CallOpponent(user.qbId, user.id, user.name, user.dp!!))\n                }\n                val status: Int\n                callDto.apply {\n                    when {\n                        callDto.data.attach.missed!!.isNotEmpty() ->\n                            status = if (!callDto.data.attach.missed.contains(profileId)) {\n                                Constants.CallStatusTypes.NO_ANSWER\n                            } else {\n                                Constants.CallStatusTypes.MISSED\n                            }\n                        callDto.data.attach.success!!.isNotEmpty() ->\n                            status = if (!callDto.data.attach.success.contains(profileId)) {\n                                Constants.CallStatusTypes.FINISHED_OUT\n                            } else {\n                                Constants.CallStatusTypes.FINISHED_IN\n                            }\n                        callDto.data.attach.rejected!!.isNotEmpty() ->\n                            status = if (!callDto.data.attach.rejected.contains(profileId)) {\n                                Constants.CallStatusTypes.DECLINED_OUT\n                            } else {\n                                Constants.CallStatusTypes.DECLINED_IN\n                            }\n                        else -> status = Constants.CallStatusTypes.NO_ANSWER\n                    }\n                    call = callDto.toModel(chat.name!!, chat.name, callOpponentList, status, true, chat.avatar.origin)\n\n                }\n                Observable.just(call)\n            }\n            .toList()\n            .flatMap {\n                callsRepository.saveCalls(it)\n                    .toSingleDefault(it.size == 20)\n            }");
        return flatMap;
    }

    @Override
    @NotNull
    public Completable sendComposedCall(@NotNull ComposedCall composedCall) {
        Intrinsics.checkNotNullParameter(composedCall, "composedCall");
        return this.sendMessageRepository.sendCall(getProfileId(), composedCall);
    }

    @Override
    @NotNull
    public Completable saveCall(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return this.callsRepository.saveCalls(CollectionsKt.listOf(call));
    }
}
