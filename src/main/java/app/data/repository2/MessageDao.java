package app.data.repository2;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.DisappearingInfo;
import com.pelretra.data.model.MessageOptionsUpdate;
import com.pelretra.data.model.MessageStatusUpdate;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.AttachResponse;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.MessageForward;
import com.pelretra.data.model.chat.MessageOptions;
import com.pelretra.data.model.chat.MessageReply;
import com.pelretra.data.model.packet.Packet;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.paging.DataSource;

import java.util.List;
import java.util.Map;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\u00a4\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J/\u0010\b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u00060\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\b\u0010\tJ?\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00020\u00052\u0006\u0010\n\u001a\u00020\u00032\b\u0010\u000b\u001a\u0004\u0018\u00010\u00032\u0006\u0010\r\u001a\u00020\f2\b\b\u0002\u0010\u000e\u001a\u00020\fH&\u00a2\u0006\u0004\b\u000f\u0010\u0010J?\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00020\u00052\u0006\u0010\n\u001a\u00020\u00032\b\u0010\u000b\u001a\u0004\u0018\u00010\u00032\u0006\u0010\r\u001a\u00020\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0011H&\u00a2\u0006\u0004\b\u0013\u0010\u0014J#\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00020\u00052\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0016\u0010\u0017J!\u0010\u0019\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u0019\u0010\u001aJ!\u0010\u001b\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u001b\u0010\u001aJ!\u0010\u001c\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u001c\u0010\u001aJ!\u0010\u001e\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b\u001e\u0010\u001aJ!\u0010 \u001a\u0004\u0018\u00010\u001f2\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b \u0010!J!\u0010#\u001a\u0004\u0018\u00010\"2\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b#\u0010$J%\u0010'\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\f\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00150\u0002H&\u00a2\u0006\u0004\b'\u0010(J%\u0010*\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\f\u0010%\u001a\b\u0012\u0004\u0012\u00020)0\u0002H&\u00a2\u0006\u0004\b*\u0010(J%\u0010-\u001a\u00020&2\u0006\u0010+\u001a\u00020\u00032\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\"0\u0002H&\u00a2\u0006\u0004\b-\u0010(J%\u0010/\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\f\u0010%\u001a\b\u0012\u0004\u0012\u00020.0\u0002H&\u00a2\u0006\u0004\b/\u0010(J%\u00101\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\f\u0010%\u001a\b\u0012\u0004\u0012\u0002000\u0002H&\u00a2\u0006\u0004\b1\u0010(J\u001f\u00104\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u00103\u001a\u000202H&\u00a2\u0006\u0004\b4\u00105J\u001f\u00108\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u00107\u001a\u000206H&\u00a2\u0006\u0004\b8\u00109J\u001f\u0010;\u001a\u00020&2\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010,\u001a\u00020:H&\u00a2\u0006\u0004\b;\u0010<J%\u0010=\u001a\b\u0012\u0004\u0012\u00020\f0\u00052\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\b=\u0010>J3\u0010B\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00020\u00052\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010@\u001a\u00020?2\u0006\u0010A\u001a\u00020?H&\u00a2\u0006\u0004\bB\u0010CJ\u001b\u0010D\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020\u0005H&\u00a2\u0006\u0004\bD\u0010EJ#\u0010G\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u001f0F2\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\bG\u0010HJ#\u0010I\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020\u00052\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\bI\u0010\u0017J#\u0010K\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020J2\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\bK\u0010LJ)\u0010N\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020\u00052\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\bN\u0010\tJ#\u0010O\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020J2\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\bO\u0010LJ+\u0010Q\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020\u00052\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010P\u001a\u00020\u0011H&\u00a2\u0006\u0004\bQ\u0010RJ\u001d\u0010S\u001a\b\u0012\u0004\u0012\u00020\u00110J2\u0006\u0010\n\u001a\u00020\u0003H&\u00a2\u0006\u0004\bS\u0010LJ\u001d\u0010T\u001a\u00020&2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\bT\u0010UJ\u001f\u0010V\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\bV\u0010WJ\u001f\u0010X\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0003H&\u00a2\u0006\u0004\bX\u0010WJ%\u0010Y\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\bY\u0010(J%\u0010Z\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\bZ\u0010(J%\u0010[\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b[\u0010(J\u001d\u0010\\\u001a\u00020&2\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b\\\u0010UJ%\u0010]\u001a\u00020&2\u0006\u0010\n\u001a\u00020\u00032\f\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H&\u00a2\u0006\u0004\b]\u0010(J+\u0010_\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001f0\u00020\u00052\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010^\u001a\u00020\u0003H&\u00a2\u0006\u0004\b_\u0010>J%\u0010`\u001a\b\u0012\u0004\u0012\u00020\u00110\u00052\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010^\u001a\u00020\u0003H&\u00a2\u0006\u0004\b`\u0010>J\u001f\u0010d\u001a\u00020c2\u0006\u0010+\u001a\u00020\u00032\u0006\u0010b\u001a\u00020aH&\u00a2\u0006\u0004\bd\u0010e\u00a8\u0006f"}, d2 = {"Lb/p/i/a/o;",
        "", "", "", "chatIds", "Le/b/i0;", "", "Lcom/pelretra/data/model/packet/Packet;", "I",
        "(Ljava/util/List;)Le/b/i0;", "chatId", "lastMessageId", "", "after", "isSaved", "M",
        "(Ljava/lang/String;Ljava/lang/String;ZZ)Le/b/i0;", "", "type", "D",
        "(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Integer;)Le/b/i0;", "Lcom/pelretra/data/model/chat/Message;",
        "n", "(Ljava/lang/String;)Le/b/i0;", "ownerId", "q",
        "(Ljava/lang/String;Ljava/lang/String;)Lcom/pelretra/data/model/chat/Message;", "m", "y", "messageId", "G",
        "Lcom/pelretra/data/model/ComposedChatMessage;", "g",
        "(Ljava/lang/String;Ljava/lang/String;)Lcom/pelretra/data/model/ComposedChatMessage;",
        "Lcom/pelretra/data/model/chat/MessageOptions;", "i",
        "(Ljava/lang/String;Ljava/lang/String;)Lcom/pelretra/data/model/chat/MessageOptions;", "list", "Le/b/a;", "j",
        "(Ljava/lang/String;Ljava/util/List;)Le/b/a;", "Lcom/pelretra/data/model/chat/AttachResponse;", "r",
        "profileId", "options", "C", "Lcom/pelretra/data/model/chat/MessageReply;", "K",
        "Lcom/pelretra/data/model/chat/MessageForward;", "k", "Lcom/pelretra/data/model/chat/Attach;", "attach", "u",
        "(Ljava/lang/String;Lcom/pelretra/data/model/chat/Attach;)Le/b/a;",
        "Lcom/pelretra/data/model/MessageStatusUpdate;", "message", "L",
        "(Ljava/lang/String;Lcom/pelretra/data/model/MessageStatusUpdate;)Le/b/a;",
        "Lcom/pelretra/data/model/MessageOptionsUpdate;", "f",
        "(Ljava/lang/String;Lcom/pelretra/data/model/MessageOptionsUpdate;)Le/b/a;", "l",
        "(Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "", "from", "to", "H", "(Ljava/lang/String;JJ)Le/b/i0;", "w",
        "()Le/b/i0;", "La/z/d$b;", "d", "(Ljava/lang/String;)La/z/d$b;", "a", "Le/b/z;", "J",
        "(Ljava/lang/String;)Le/b/z;", "messagesId", "o", "x", "limit", "b", "(Ljava/lang/String;I)Le/b/i0;", "E", "B",
        "(Ljava/util/List;)Le/b/a;", "p", "(Ljava/lang/String;Ljava/lang/String;)Le/b/a;", "s", "z", "A", "c", "F", "v",
        "query", "h", "t", "Lcom/pelretra/data/model/DisappearingInfo;", "info", "Lh/u1;", "e",
        "(Ljava/lang/String;Lcom/pelretra/data/model/DisappearingInfo;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public interface MessageDao {

    @kotlin.Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 5, 1})
    public static final class Defaults {
        public static Single getChatMessages(MessageDao messageDao, String chatId, String lastMessageId, boolean after, boolean isSaved, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatMessages");
            }
            return messageDao.getChatMessages(chatId, lastMessageId, after, (mask & 8) != 0 ? false : isSaved);
        }
    }

    @NotNull
    Completable archiveMessages(@NotNull String chatId, @NotNull List<String> messagesId);

    @Nullable
    MessageOptions getMessageOptions(@NotNull String ownerId, @NotNull String messageId);

    @NotNull
    DataSource.Factory<Integer, ComposedChatMessage> getMessagesFactory(@NotNull String chatId);

    void setDisappearingInfo(@NotNull String profileId, @NotNull DisappearingInfo info);

    @NotNull
    Completable deleteChats(@NotNull List<String> chatId);

    @NotNull
    Single<List<ComposedChatMessage>> getLatestMessages(@NotNull String chatId, int limit);

    @Nullable
    Message getMessageByOwner(@NotNull String ownerId, @NotNull String chatId);

    @Nullable
    Message getMessageById(@NotNull String ownerId, @NotNull String messageId);

    @NotNull
    Single<List<Message>> getMessagesInRange(@NotNull String chatId, long from, long to);

    @NotNull
    Single<List<ComposedChatMessage>> loadMessages(@NotNull String chatId);

    @NotNull
    Completable markMessageRead(@NotNull String chatId, @NotNull String messageId);

    @NotNull
    Completable saveMessageOptions(@NotNull String profileId, @NotNull List<MessageOptions> options);

    @NotNull
    Completable updateMessageOptions(@NotNull String ownerId, @NotNull MessageOptionsUpdate options);

    @NotNull
    Single<Boolean> hasMessage(@NotNull String ownerId, @NotNull String messageId);

    @NotNull
    Completable insertMessages(@NotNull String ownerId, @NotNull List<Message> list);

    @NotNull
    Observable<List<ComposedChatMessage>> observeComposedMessages(@NotNull String chatId);

    @NotNull
    Observable<List<ComposedChatMessage>> observeMessages(@NotNull String chatId);

    @NotNull
    Completable saveMessageForwards(@NotNull String ownerId, @NotNull List<MessageForward> list);

    @NotNull
    Single<List<Message>> getMessages(@NotNull String chatId);

    @Nullable
    ComposedChatMessage getComposedMessage(@NotNull String ownerId, @NotNull String messageId);

    @NotNull
    Single<List<ComposedChatMessage>> getMessagesByIds(@NotNull List<String> messagesId);

    @NotNull
    Single<List<ComposedChatMessage>> searchMessages(@NotNull String chatId, @NotNull String query);

    @Nullable
    Message findMessage(@NotNull String ownerId, @NotNull String chatId);

    @NotNull
    Completable hideMessages(@NotNull String chatId, @NotNull List<String> messagesId);

    @NotNull
    Completable deleteMessage(@NotNull String chatId, @NotNull String messageId);

    @NotNull
    Completable deleteMessages(@NotNull String chatId, @NotNull List<String> messagesId);

    @NotNull
    Completable deleteMessagesByIds(@NotNull String chatId, @NotNull List<String> messagesId);

    @NotNull
    Single<List<Packet>> getChatMessages(@NotNull String chatId, @Nullable String lastMessageId, boolean after, boolean isSaved);

    @Nullable
    Message findLatestMessage(@NotNull String ownerId, @NotNull String chatId);

    @NotNull
    Single<List<ComposedChatMessage>> getAllMessages();

    @NotNull
    Completable saveAttach(@NotNull String ownerId, @NotNull Attach attach);

    @NotNull
    Completable saveMessageReplies(@NotNull String ownerId, @NotNull List<MessageReply> list);

    @NotNull
    Completable updateMessageStatus(@NotNull String ownerId, @NotNull MessageStatusUpdate message);

    @NotNull
    Observable<Integer> countMessages(@NotNull String chatId);

    @NotNull
    Single<Map<String, Packet>> getPacketsByChatIds(@NotNull List<String> chatIds);

    @NotNull
    Single<List<Packet>> getPacketsByType(@NotNull String chatId, @Nullable String lastMessageId, boolean after, @Nullable Integer type);

    @NotNull
    Single<Integer> getSearchedMessagesCount(@NotNull String chatId, @NotNull String query);

    @NotNull
    Completable saveAttachResponses(@NotNull String ownerId, @NotNull List<AttachResponse> list);

    @NotNull
    Completable clearChats(@NotNull List<String> messagesId);
}
