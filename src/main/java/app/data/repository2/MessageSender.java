package app.data.repository2;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.User;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.MessageForward;
import com.pelretra.data.model.chat.MessageReply;

import io.reactivex.Completable;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\t\n\u0002\b\u0010\bf\u0018\u00002\u00020\u0001Jc\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00062\u0006\u0010\b\u001a\u00020\u00022\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\t2\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\u000b2\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\r2\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u0002H&\u00a2\u0006\u0004\b\u0011\u0010\u0012J3\u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0014\u001a\u00020\u0013H&\u00a2\u0006\u0004\b\u0015\u0010\u0016J'\u0010\u001b\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u001a\u001a\u00020\u0019H&\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001f\u0010\u001f\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u001e\u001a\u00020\u001dH&\u00a2\u0006\u0004\b\u001f\u0010 J'\u0010#\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010!\u001a\u00020\u00022\u0006\u0010\"\u001a\u00020\u0019H&\u00a2\u0006\u0004\b#\u0010$J'\u0010%\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010!\u001a\u00020\u00022\u0006\u0010\u0018\u001a\u00020\u0017H&\u00a2\u0006\u0004\b%\u0010&J9\u0010*\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010!\u001a\u00020\u00022\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010'\u001a\u00020\u00192\b\u0010)\u001a\u0004\u0018\u00010(H&\u00a2\u0006\u0004\b*\u0010+J/\u0010/\u001a\u00020\u00102\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010,\u001a\u00020\u00192\u0006\u0010-\u001a\u00020\u00022\u0006\u0010.\u001a\u00020(H&\u00a2\u0006\u0004\b/\u00100J\u000f\u00101\u001a\u00020\u0010H&\u00a2\u0006\u0004\b1\u00102J\u000f\u00103\u001a\u00020\u0010H&\u00a2\u0006\u0004\b3\u00102J'\u00106\u001a\u00020\u00102\u0006\u00104\u001a\u00020\u00192\u0006\u00105\u001a\u00020\u00022\u0006\u0010!\u001a\u00020\u0002H&\u00a2\u0006\u0004\b6\u00107\u00a8\u00068", d2 = {"Lb/p/i/a/s;", "", "", "senderId", "Lcom/pelretra/data/model/chat/Chat;", "chat", "Lcom/pelretra/data/model/User;", "user", "text", "Lcom/pelretra/data/model/chat/Attach;", "attach", "Lcom/pelretra/data/model/chat/MessageReply;", "reply", "Lcom/pelretra/data/model/chat/MessageForward;", "forward", "messageId", "Le/b/a;", "f", "(Ljava/lang/String;Lcom/pelretra/data/model/chat/Chat;Lcom/pelretra/data/model/User;Ljava/lang/String;Lcom/pelretra/data/model/chat/Attach;Lcom/pelretra/data/model/chat/MessageReply;Lcom/pelretra/data/model/chat/MessageForward;Ljava/lang/String;)Le/b/a;", "Lcom/pelretra/data/model/ComposedChatMessage;", "composedMessage", "i", "(Ljava/lang/String;Lcom/pelretra/data/model/chat/Chat;Lcom/pelretra/data/model/User;Lcom/pelretra/data/model/ComposedChatMessage;)Le/b/a;", "Lcom/pelretra/data/model/chat/Message;", "message", "", "status", "k", "(Ljava/lang/String;Lcom/pelretra/data/model/chat/Message;I)Le/b/a;", "Lcom/pelretra/data/model/call/ComposedCall;", "composedCall", "d", "(Ljava/lang/String;Lcom/pelretra/data/model/call/ComposedCall;)Le/b/a;", "chatId", "typingType", "g", "(Ljava/lang/String;Ljava/lang/String;I)Le/b/a;", "j", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/chat/Message;)Le/b/a;", "disappearingType", "", "TTL", "c", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/chat/Message;ILjava/lang/Long;)Le/b/a;", "event", "sessionId", "time", "e", "(Ljava/lang/String;ILjava/lang/String;J)Le/b/a;", "b", "()Le/b/a;", "release", "typeMessage", "profileId", "h", "(ILjava/lang/String;Ljava/lang/String;)Le/b/a;", "app_release"}, k = 1, mv = {1, 5, 1})
public interface MessageSender {

    @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 5, 1})
    public static final class DefaultImpls {
        // Bits set in mask replace the matching optional arguments with null.
        public static Completable sendMessage(MessageSender messageSender, String senderId, Chat chat, User user, String text, Attach attach, MessageReply messageReply, MessageForward messageForward, String messageId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            }
            return messageSender.sendMessage(senderId, chat, (mask & 4) != 0 ? null : user, text, (mask & 16) != 0 ? null : attach, (mask & 32) != 0 ? null : messageReply, (mask & 64) != 0 ? null : messageForward, (mask & 128) != 0 ? null : messageId);
        }

        public static Completable resendMessage(MessageSender messageSender, String senderId, Chat chat, User user, ComposedChatMessage composedChatMessage, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resendMessage");
            }
            return messageSender.resendMessage(senderId, chat, (mask & 4) != 0 ? null : user, composedChatMessage);
        }
    }

    @NotNull
    Completable initialize();

    @NotNull
    Completable setMessageTtl(@NotNull String senderId, @NotNull String chatId, @NotNull Message message, int disappearingType, @Nullable Long TTL);

    @NotNull
    Completable sendCall(@NotNull String senderId, @NotNull ComposedCall composedCall);

    @NotNull
    Completable sendSessionEvent(@NotNull String senderId, int event, @NotNull String sessionId, long time);

    @NotNull
    Completable sendMessage(@NotNull String senderId, @NotNull Chat chat, @Nullable User user, @NotNull String text, @Nullable Attach attach, @Nullable MessageReply reply, @Nullable MessageForward forward, @Nullable String messageId);

    @NotNull
    Completable sendTypingStatus(@NotNull String senderId, @NotNull String chatId, int typingType);

    @NotNull
    Completable sendTypedMessage(int typeMessage, @NotNull String profileId, @NotNull String chatId);

    @NotNull
    Completable resendMessage(@NotNull String senderId, @NotNull Chat chat, @Nullable User user, @NotNull ComposedChatMessage composedMessage);

    @NotNull
    Completable editMessage(@NotNull String senderId, @NotNull String chatId, @NotNull Message message);

    @NotNull
    Completable updateMessageStatus(@NotNull String senderId, @NotNull Message message, int status);

    @NotNull
    Completable release();
}
