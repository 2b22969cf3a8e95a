package app.call.factory;

import app.chat.sync.ServiceManager;
import app.di.calls.SessionEventBundle;
import app.chat.repository.MessageStore;
import app.data.repository2.CallsRepository;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.core.data.model.profile.UserProfile;

import com.google.gson.Gson;

import com.quickblox.core.exception.QBResponseException;
import com.pelretra.application.managers.calls.QuickBloxCallsManager;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.CallOpponent;
import com.pelretra.data.model.call.SessionEvents;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B;\b\u0007\u0012\u0006\u0010*\u001a\u00020'\u0012\u0006\u0010&\u001a\u00020$\u0012\u0006\u0010 \u001a\u00020\u001e\u0012\u0006\u0010#\u001a\u00020!\u0012\u0006\u00100\u001a\u00020.\u0012\b\b\u0001\u0010\u0018\u001a\u00020\u0015\u00a2\u0006\u0004\b5\u00106J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\r\u0010\fJ\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\fJ\u000f\u0010\u000f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000f\u0010\fJ\u000f\u0010\u0010\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0010\u0010\nJ\u000f\u0010\u0011\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0011\u0010\nJ\u000f\u0010\u0012\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0012\u0010\nJ\u000f\u0010\u0013\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0013\u0010\nJ\u0017\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0006R\u0016\u0010\u0018\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u001c\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00198V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u001cR\u0016\u0010 \u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u001fR\u0016\u0010#\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\"R\u0016\u0010&\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010%R\u0016\u0010*\u001a\u00020'8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u0018\u0010-\u001a\u0004\u0018\u00010\u00028V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b+\u0010,R\u0016\u00100\u001a\u00020.8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010/R\u001c\u00101\u001a\b\u0012\u0004\u0012\u00020\u00020\u00198V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u001cR\u0016\u00104\u001a\u0002028V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b(\u00103\u00a8\u00067"},
   d2 = {"Lb/p/e/c/c7;", "Lb/p/i/b/g;", "Lcom/pelretra/data/model/call/CallInfo;", "callInfo", "Le/b/a;", "t", "(Lcom/pelretra/data/model/call/CallInfo;)Le/b/a;", "u", "Lh/u1;", "b", "()V", "h", "()Le/b/a;", "j", "k", "e", "d", "c", "l", "m", "g", "Lb/f/e/e;", "f", "Lb/f/e/e;", "gson", "Le/b/z;", "Lcom/pelretra/data/model/call/SessionEvents;", "n", "()Le/b/z;", "sessionStateObservable", "Lb/p/i/a/s;", "Lb/p/i/a/s;", "sendMessageRepository", "Lb/p/i/a/e;", "Lb/p/i/a/e;", "callsRepository", "Lb/p/i/a/p;", "Lb/p/i/a/p;", "preferencesRepository", "Lcom/pelretra/application/managers/calls/QuickBloxCallsManager;", "a", "Lcom/pelretra/application/managers/calls/QuickBloxCallsManager;", "quickBloxCallsManager", "i", "()Lcom/pelretra/data/model/call/CallInfo;", "currentCallInfo", "Lb/p/e/d/p2;", "Lb/p/e/d/p2;", "serviceManager", "callInfoObservable", "", "()Ljava/lang/String;", "profileId", "<init>", "(Lcom/pelretra/application/managers/calls/QuickBloxCallsManager;Lb/p/i/a/p;Lb/p/i/a/s;Lb/p/i/a/e;Lb/p/e/d/p2;Lb/f/e/e;)V", "app_release"}
)
public final class CallInteractor implements MessageStore {
   @NotNull
   private final QuickBloxCallsManager quickBloxCallsManager;
   @NotNull
   private final PreferencesRepository2 preferencesRepository;
   @NotNull
   private final MessageSender sendMessageRepository;
   @NotNull
   private final CallsRepository callsRepository;
   @NotNull
   private final ServiceManager serviceManager;
   @NotNull
   private final Gson gson;

   @Inject
   public CallInteractor(@NotNull QuickBloxCallsManager quickBloxCallsManager, @NotNull PreferencesRepository2 preferencesRepository, @NotNull MessageSender sendMessageRepository, @NotNull CallsRepository callsRepository, @NotNull ServiceManager serviceManager, @Named("Lenient") @NotNull Gson gson) {
      Intrinsics.checkNotNullParameter(quickBloxCallsManager, "quickBloxCallsManager");
      Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
      Intrinsics.checkNotNullParameter(sendMessageRepository, "sendMessageRepository");
      Intrinsics.checkNotNullParameter(callsRepository, "callsRepository");
      Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
      Intrinsics.checkNotNullParameter(gson, "gson");
      this.quickBloxCallsManager = quickBloxCallsManager;
      this.preferencesRepository = preferencesRepository;
      this.sendMessageRepository = sendMessageRepository;
      this.callsRepository = callsRepository;
      this.serviceManager = serviceManager;
      this.gson = gson;
   }

   private static SessionEvents toSessionEvents(SessionEventBundle it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getEvents();
   }

   private static void hangUpOnComplete(CallInfo $callInfo, final CallInteractor this$0) {
      Intrinsics.checkNotNullParameter($callInfo, "$callInfo");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $callInfo.hangUp(this$0.quickBloxCallsManager.getCallsEventHandler());
   }

   private Completable sendCallAcceptMessage(CallInfo callInfo) {
      return this.sendMessageRepository.sendSessionEvent(this.preferencesRepository.getProfileId(), 1, callInfo.getSessionId(), System.currentTimeMillis());
   }

   private Completable sendCallRejectMessage(CallInfo callInfo) {
      return this.sendMessageRepository.sendSessionEvent(this.preferencesRepository.getProfileId(), 2, callInfo.getSessionId(), System.currentTimeMillis());
   }

   private static void startCallIfNotStarted(CallInteractor this$0) throws QBResponseException {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CallInfo callInfo = this$0.quickBloxCallsManager.getCallInfo();
      Intrinsics.checkNotNull(callInfo);
      if (!callInfo.isStarted()) {
         UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(this$0.preferencesRepository, null, 1, null);
         Intrinsics.checkNotNull(profile);
         int qbId = profile.getQbId();
         String profileId = profile.getProfileId();
         Intrinsics.checkNotNull(profileId);
         String name = profile.getName();
         Intrinsics.checkNotNull(name);
         CallOpponent selfOpponent = new CallOpponent(qbId, profileId, name, profile.getUserAvatar());
         callInfo.startPreparedCall(this$0.quickBloxCallsManager.getCallsEventHandler(), this$0.gson, selfOpponent);
         this$0.quickBloxCallsManager.sendCallPushMessage(callInfo);
         this$0.quickBloxCallsManager.updateCallInfo(callInfo);
         this$0.serviceManager.startCall();
      }
   }

   @Override
   @NotNull
   public String getProfileId() {
      return this.preferencesRepository.getProfileId();
   }

   @Override
   public void startCallService() {
      this.serviceManager.startCallService();
   }

   @Override
   public void stopCallService() {
      this.serviceManager.stopCallService();
   }

   @Override
   public void pauseCallService() {
      this.serviceManager.pauseCallService();
   }

   @Override
   @NotNull
   public Completable rejectCall() {
      if (this.quickBloxCallsManager.getCallInfo() == null) {
         Completable error = Completable.error(new IllegalArgumentException("CallInfo is null"));
         Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException(\"CallInfo is null\"))");
         return error;
      } else {
         CallInfo callInfo = this.quickBloxCallsManager.getCallInfo();
         Intrinsics.checkNotNull(callInfo);
         if (callInfo.getAwaitingMyResponse()) {
            callInfo.setDeclined(true);
            callInfo.rejectCall(false);
            this.quickBloxCallsManager.updateCallInfo(callInfo);
            this.serviceManager.updateCallNotification();
         }

         return this.sendCallRejectMessage(callInfo);
      }
   }

   @Override
   @NotNull
   public Observable<CallInfo> getCallInfoObservable() {
      return this.quickBloxCallsManager.getCallInfoObservable();
   }

   @Override
   @NotNull
   public Completable sendCallEndMessage(@NotNull CallInfo callInfo) {
      Intrinsics.checkNotNullParameter(callInfo, "callInfo");
      if (callInfo.isIncoming()) {
         Completable complete = Completable.complete();
         Intrinsics.checkNotNullExpressionValue(complete, "complete()");
         return complete;
      } else {
         String callRoomId = callInfo.getCallRoomId();
         Intrinsics.checkNotNull(callRoomId);
         return this.callsRepository.finishCall(callRoomId, callInfo.getSessionId(), callInfo.getCallDuration(), callInfo.isVideo(), callInfo.getAccepted(), callInfo.getRejected(), callInfo.getMissed());
      }
   }

   @Override
   @NotNull
   public Completable startCall() {
      if (this.quickBloxCallsManager.getCallInfo() == null) {
         Completable error = Completable.error(new IllegalArgumentException("CallInfo is null"));
         Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException(\"CallInfo is null\"))");
         return error;
      } else {
         final CallInteractor interactor = this;
         Completable completable = Completable.fromAction(() -> startCallIfNotStarted(interactor));
         Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            val callInfo = quickBloxCallsManager.callInfo!!\n            if (!callInfo.isStarted) {\n                val profile = preferencesRepository.getProfile()!!\n                val selfOpponent = CallOpponent(\n                    profile.qbId,\n                    profile.profileId!!,\n                    profile.name!!,\n                    profile.userAvatar\n                )\n                callInfo.startPreparedCall(quickBloxCallsManager.callsEventHandler, gson, selfOpponent)\n                quickBloxCallsManager.sendCallPushMessage(callInfo)\n                quickBloxCallsManager.updateCallInfo(callInfo)\n\n                serviceManager.startCall()\n            }\n        }");
         return completable;
      }
   }

   @Override
   @Nullable
   public CallInfo getCurrentCallInfo() {
      return (CallInfo)this.quickBloxCallsManager.getCallInfoObservable().getValue();
   }

   @Override
   @NotNull
   public Completable acceptCall() {
      if (this.quickBloxCallsManager.getCallInfo() == null) {
         Completable error = Completable.error(new IllegalArgumentException("CallInfo is null"));
         Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException(\"CallInfo is null\"))");
         return error;
      } else {
         CallInfo callInfo = this.quickBloxCallsManager.getCallInfo();
         Intrinsics.checkNotNull(callInfo);
         if (callInfo.getAwaitingMyResponse()) {
            callInfo.acceptCall(this.quickBloxCallsManager.getCallsEventHandler());
            this.quickBloxCallsManager.updateCallInfo(callInfo);
            this.serviceManager.updateCallNotification();
         }

         return this.sendMessageRepository.sendSessionEvent(this.preferencesRepository.getProfileId(), 1, callInfo.getSessionId(), System.currentTimeMillis());
      }
   }

   @Override
   @NotNull
   public Completable hangUpCall() {
      if (this.quickBloxCallsManager.getCallInfo() == null) {
         Completable error = Completable.error(new IllegalArgumentException("CallInfo is null"));
         Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException(\"CallInfo is null\"))");
         return error;
      } else {
         CallInfo callInfo = this.quickBloxCallsManager.getCallInfo();
         Intrinsics.checkNotNull(callInfo);
         Completable completable;
         if (callInfo.getAwaitingRemoteResponse()) {
            completable = this.sendCallRejectMessage(callInfo);
         } else {
            this.quickBloxCallsManager.updateCallInfo(callInfo);
            this.serviceManager.updateCallNotification();
            completable = this.sendCallAcceptMessage(callInfo);
         }

         final CallInteractor interactor = this;
         Completable result = completable.doOnComplete(() -> hangUpOnComplete(callInfo, interactor)).andThen(this.sendCallEndMessage(callInfo));
         Intrinsics.checkNotNullExpressionValue(result, "if(callInfo.awaitingRemoteResponse){\n            sendCallRejectMessage(callInfo)\n        } else {\n            quickBloxCallsManager.updateCallInfo(callInfo)\n            serviceManager.updateCallNotification()\n            sendCallAcceptMessage(callInfo)\n        }\n            .doOnComplete { callInfo.hangUp(quickBloxCallsManager.callsEventHandler) }\n            .andThen(sendCallEndMessage(callInfo))");
         return result;
      }
   }

   @Override
   public void showCallScreen() {
      this.serviceManager.showCallScreen();
   }

   @Override
   public void hideCallScreen() {
      this.serviceManager.hideCallScreen();
   }

   @Override
   @NotNull
   public Observable<SessionEvents> getSessionStateObservable() {
      Observable sessionEvents = this.quickBloxCallsManager.getSessionObservable().map(bundle -> toSessionEvents(bundle));
      Intrinsics.checkNotNullExpressionValue(sessionEvents, "quickBloxCallsManager.sessionObservable\n            .map { it.event }");
      return sessionEvents;
   }
}
