package app.di.calls;

import com.quickblox.videochat.webrtc.QBRTCSession;

import com.pelretra.data.model.call.SessionEvents;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u000b\u001a\u00020\u0007\u0012\u0006\u0010\u0006\u001a\u00020\u0002¢\u0006\u0004\b\f\u0010\rR\u0019\u0010\u0006\u001a\u00020\u00028\u0006@\u0006¢\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0005R\u0019\u0010\u000b\u001a\u00020\u00078\u0006@\u0006¢\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\b\u0010\n¨\u0006\u000e"},
   d2 = {"Lb/p/e/d/g3/v;", "", "Lb/n/h/a/w;", "b", "Lb/n/h/a/w;", "()Lb/n/h/a/w;", "session", "Lcom/pelretra/data/model/call/SessionEvents;", "a", "Lcom/pelretra/data/model/call/SessionEvents;", "()Lcom/pelretra/data/model/call/SessionEvents;", "event", "<init>", "(Lcom/pelretra/data/model/call/SessionEvents;Lb/n/h/a/w;)V", "app_release"}
)
public final class SessionEventBundle {
   @NotNull
   private final SessionEvents events;
   @NotNull
   private final QBRTCSession session;

   public SessionEventBundle(@NotNull SessionEvents event, @NotNull QBRTCSession session) {
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(session, "session");
      this.events = event;
      this.session = session;
   }

   @NotNull
   public final SessionEvents getEvents() {
      return this.events;
   }

   @NotNull
   public final QBRTCSession getSession() {
      return this.session;
   }
}
