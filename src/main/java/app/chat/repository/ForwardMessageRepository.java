package app.chat.repository;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.ComposedForwardParticipant;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u001b\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0002H&\u00a2\u0006\u0004\b\u0007\u0010\u0006J)\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u00030\n2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0003H&\u00a2\u0006\u0004\b\f\u0010\rJ%\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u000e\u001a\u00020\u000b2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\b0\u0003H&\u00a2\u0006\u0004\b\u0011\u0010\u0012J%\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u000e\u001a\u00020\u000b2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\b0\u0003H&\u00a2\u0006\u0004\b\u0014\u0010\u0012\u00a8\u0006\u0015"},
   d2 = {"Lb/p/i/b/o;", "", "Le/b/z;", "", "Lcom/pelretra/data/model/ComposedForwardParticipant;", "d", "()Le/b/z;", "e", "", "messagesId", "Le/b/i0;", "Lcom/pelretra/data/model/ComposedChatMessage;", "c", "(Ljava/util/List;)Le/b/i0;", "composedMessage", "selectedGroupsId", "Le/b/a;", "b", "(Lcom/pelretra/data/model/ComposedChatMessage;Ljava/util/List;)Le/b/a;", "selectedUsersId", "a", "app_release"},
   k = 1,
   mv = {1, 5, 1}
)
public interface ForwardMessageRepository {
   @NotNull
   Completable forwardToUsers(@NotNull ComposedChatMessage composedMessage, @NotNull List<String> selectedUsersId);

   @NotNull
   Completable forwardToGroups(@NotNull ComposedChatMessage composedMessage, @NotNull List<String> selectedGroupsId);

   @NotNull
   Single<List<ComposedChatMessage>> composeForwardMessages(@NotNull List<String> messagesId);

   @NotNull
   io.reactivex.Observable<List<ComposedForwardParticipant>> getForwardParticipants();

   @NotNull
   io.reactivex.Observable<List<ComposedForwardParticipant>> getForwardGroups();
}
