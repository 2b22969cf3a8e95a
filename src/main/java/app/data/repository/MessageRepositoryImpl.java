/*
 * Serves chat messages from two sources: a remote API whose raw results are parsed into Packet
 * objects with Gson, and a per-profile local database reached through DatabaseHelper. Each local
 * call resolves the database again through getDb, sometimes with an owner id and often with null.
 * Local writes are mostly wrapped in Completable.fromAction, so they run only when subscribed and
 * skip empty input lists. Local reads map stored structures to model objects with the list helper,
 * keeping the order. setDisappearingInfo is the one multi-step write: it builds a message row and
 * then an options row that share one message id.
 */
package app.data.repository;

import app.network.ApiService;
import app.data.db.DatabaseHelper;
import app.data.db.dao.MessageDao2;
import app.data.repository2.MessageDao;

import app.core.util.ext.MapUtilsKt;

import androidx.paging.DataSource;

import com.google.gson.Gson;

import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.ComposedChatMessageDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageOptionsDbStructure;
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
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public final class MessageRepositoryImpl implements MessageDao {

    /**
     * Remote client used only by the three methods that return Packets: chat history, attachment
     * history and last messages per chat.
     */
    private final @NotNull
    ApiService api;
    /**
     * Resolves a UserDatabase from a profile id; every local operation below goes through it via
     * getDb.
     */
    private final @NotNull
    DatabaseHelper dbFindHelper;
    /**
     * Injected under the PrettyPrinting qualifier and passed to Packet.Companion.from for each raw
     * result item.
     */
    private final @NotNull
    Gson gson;

    @Inject
    public MessageRepositoryImpl(@NotNull ApiService api,
                                 @NotNull DatabaseHelper dbFindHelper,
                                 @Named("PrettyPrinting") @NotNull Gson gson) {
        this.api = api;
        this.dbFindHelper = dbFindHelper;
        this.gson = gson;
    }

    /**
     * Resolves the database again on every call and caches nothing. Many methods pass null here,
     * and what null selects is left to DatabaseHelper.
     */
    private UserDatabase getDb(String profileId) {
        return dbFindHelper.getDatabase(profileId);
    }

    // Maps every element of the list, keeping the order.
    private static <T, R> List<R> list(List<T> items, Function<T, R> mapper) {
        // Presized to the input, so the loop never grows the backing array; an empty input gives
        // an empty list.
        List<R> result = new ArrayList<>(items.size());
        for (T item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    @NotNull
    @Override
    public Single<List<Packet>> getChatMessages(@NotNull String chatId,
                                               @Nullable String lastMessageId,
                                               boolean after,
                                               boolean isSaved) {
        // Uses the saved-history endpoint when isSaved is true and the normal history endpoint
        // otherwise. The boolean after is sent as an int, so after=true with lastMessageId "m5"
        // sends ("m5", 1).
        return (!isSaved ? api.getChatHistory(chatId, lastMessageId, after ? 1 : 0)
                : api.getChatSavedHistory(chatId, lastMessageId, after ? 1 : 0))
                .map(dto -> {
                    List<Packet> packets = new ArrayList<>();
                    // The result is cast to Iterable without a check, so a result of another shape
                    // fails the Single with ClassCastException. Each element is turned back into
                    // text with toString before it is parsed.
                    for (Object item : (Iterable<?>) dto.getResult()) {
                        Packet packet = Packet.Companion.from(item.toString(), gson);
                        // Items that Packet.from cannot parse come back null and are dropped, so
                        // the list can be shorter than the response.
                        if (packet != null) {
                            packets.add(packet);
                        }
                    }
                    return packets;
                });
    }

    @Override
    public void setDisappearingInfo(@NotNull String profileId, @NotNull DisappearingInfo info) {
        // The same DAO serves both lookups below; the later writes resolve the database again.
        MessageDao2 messageDao = getDb(profileId).messageDao2();

        // Reuse the stored setting message id, or build one from the counter
        String messageId = messageDao.getLatestMessageId(info.getChatId());
        // Example: if the latest id is "abc", it lacks the marker, and with 2 notifications
        // counted the id becomes chat_setting_message_id2. An id that already holds the marker is
        // reused, so the row is written again under the same id.
        if (!messageId.contains("chat_setting_message_id")) {
            messageId = "chat_setting_message_id" + messageDao.countNotifications(info.getChatId());
        }

        // Writes a synthetic message row under that id. The third argument is 1 for a group and 3
        // otherwise, and the profile id is passed in two positions. Both timestamps take the
        // current time at the moment of the write, and the other codes are passed as they stand.
        getDb(profileId).messageDao2().setMessage(new MessageDbStructure(
                messageId,
                info.getChatId(),
                info.isGroup() ? 1 : 3,
                profileId,
                5,
                12,
                3,
                3,
                "", false, false,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                null,
                null,
                profileId, null, null, null
        ));

        // Stores the chat's disappearing settings under the same message id, so the message row
        // and its options pair up by id; hide maps to 1 and otherwise 2. Both writes run
        // synchronously on the caller's thread, message first.
        getDb(profileId).messageOptionDao().upsert(new MessageOptionsDbStructure(
                messageId,
                info.getChatId(),
                info.isHide() ? 1 : 2,
                info.getDisappearingTime(),
                null,
                info.isDisappeared(),
                true,
                true, true, true
        ));
    }

    @NotNull
    @Override
    public Completable updateMessageOptions(@NotNull String ownerId, @NotNull MessageOptionsUpdate options) {
        // The update is converted and the database resolved when this method is called; the DAO's
        // Completable is returned unchanged.
        return getDb(ownerId).messageOptionDao().updateOptions(options.toDbStructure());
    }

    @NotNull
    @Override
    public Completable deleteChats(@NotNull List<String> chatIds) {
        // mergeArray subscribes to all three deletes at once with no order among them, and the
        // first error ends the merged Completable. All three resolve the database with null.
        return Completable.mergeArray(
                getDb(null).messageDao2().deleteMessagesByChatsIds(chatIds),
                getDb(null).attachmentDao().deleteByChatIdsCompletable(chatIds),
                getDb(null).messageOptionDao().deleteByChatIds(chatIds)
        );
    }

    @NotNull
    @Override
    public Completable saveMessageOptions(@NotNull String profileId, @NotNull List<MessageOptions> options) {
        // fromAction delays the DAO call until subscription, on whatever scheduler the caller
        // picks. An empty list returns early without touching the database.
        return Completable.fromAction(() -> {
            if(options.isEmpty())
                return;

            // Converts every option to its database form, in order, for a single batch upsert.
            getDb(profileId).messageOptionDao().upsertAll(list(options, MessageOptions::toDbStructure));
        });
    }

    @NotNull
    @Override
    public Single<Boolean> hasMessage(@NotNull String ownerId, @NotNull String messageId) {
        // Looks up the row synchronously inside the callable; any row with that id gives true.
        return Single.fromCallable(() -> {
            final MessageDbStructure message = getDb(ownerId).messageDao2().getMessageSync(messageId);
            return message != null;
        });
    }

    @Nullable
    @Override
    public Message findMessage(@NotNull String ownerId, @NotNull String chatId) {
        // Synchronous lookup keyed by chat id; returns null when the DAO finds no row.
        MessageDbStructure message = getDb(ownerId).messageDao2().findMessage(chatId);
        return message != null ? message.toModel() : null;
    }

    @NotNull
    @Override
    public Single<Map<String, Packet>> getPacketsByChatIds(@NotNull List<String> chatIds) {
        // All ids go in one request, joined with commas, so [a, b] becomes "a,b".
        return api.getLastChatMessages(String.join(",", chatIds))
                .map(dto -> {
                    // Unchecked cast: the result is treated as a map keyed by chat id.
                    Map<String, ?> result = (Map<String, ?>) dto.getResult();
                    // mapCapacity sizes the table for the expected count, and LinkedHashMap keeps
                    // the response's key order.
                    Map<String, Packet> packets = new LinkedHashMap<>(MapsKt.mapCapacity(result.size()));
                    for (Map.Entry<String, ?> entry : result.entrySet()) {
                        // Packet.from can return null; such entries are stored for now and removed
                        // below.
                        packets.put(entry.getKey(), Packet.Companion.from(entry.getValue().toString(), gson));
                    }
                    // Drops chats whose packet failed to parse, so the map can have fewer keys
                    // than chatIds.
                    return MapUtilsKt.removeNulls(packets);
                });
    }

    @NotNull
    @Override
    public Single<List<Packet>> getPacketsByType(@NotNull String chatId,
                                                 @Nullable String lastMessageId,
                                                 boolean after,
                                                 @Nullable Integer type) {
        // Same paging flags as getChatMessages. The type is passed through as it is, including
        // null.
        return api.getChatAttachHistory(chatId, lastMessageId, after ? 1 : 0, type)
                .map(dto -> {
                    List<Packet> packets = new ArrayList<>();
                    for (Object item : (Iterable<?>) dto.getResult()) {
                        // Unparseable items are skipped, as in getChatMessages.
                        Packet packet = Packet.Companion.from(item.toString(), gson);
                        if (packet != null) {
                            packets.add(packet);
                        }
                    }
                    return packets;
                });
    }

    @NotNull
    @Override
    public Completable insertMessages(@NotNull String ownerId, @NotNull List<Message> list) {
        // An empty list skips the write; otherwise all messages are saved in one DAO call on
        // subscription.
        return Completable.fromAction(() -> {
            if(list.isEmpty())
                return;

            getDb(ownerId).messageDao2().save(list(list, Message::toDbStructure));
        });
    }

    @NotNull
    @Override
    public Observable<List<ComposedChatMessage>> observeMessages(@NotNull String chatId) {
        // Each emission from the DAO is mapped into a fresh model list.
        return getDb(null).messageDao2().getSavedMessagesObservable(chatId)
                .map(it -> {return list(it, ComposedChatMessageDbStructure::toModel);});
    }

    @NotNull
    @Override
    public Single<List<Message>> getMessages(@NotNull String chatId) {
        // Maps each row from the DAO's unread query to a Message, keeping the order.
        return getDb(null).messageDao2().getUnreadMessages(chatId)
                .map(list -> list(list, MessageDbStructure::toModel));
    }

    @NotNull
    @Override
    public Single<List<ComposedChatMessage>> getMessagesByIds(@NotNull List<String> messagesId) {
        // Rows for the given ids are mapped one to one into composed models.
        return getDb(null).messageDao2().getMessagesObservable(messagesId)
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @NotNull
    @Override
    public Completable deleteMessage(@NotNull String chatId, @NotNull String messageId) {
        return getDb(null).messageDao2().deleteMessage(chatId, messageId);
    }

    @Nullable
    @Override
    public Message getMessageByOwner(@NotNull String ownerId, @NotNull String chatId) {
        // Takes the chat's last message from the owner's database; null when the DAO finds none.
        MessageDbStructure structure = getDb(ownerId).messageDao2().getLastMessageSync(chatId);
        return structure != null ? structure.toModel() : null;
    }

    @NotNull
    @Override
    public Completable saveAttachResponses(@NotNull String ownerId, @NotNull List<AttachResponse> list) {
        return Completable.fromAction(() -> {
            if(list.isEmpty())
                return;

            // Empty lists skip the upsert; otherwise all responses go to the attachment DAO in one
            // call.
            getDb(ownerId).attachmentDao().upsertResponses(list(list, AttachResponse::toDbStructure));
        });
    }

    @NotNull
    @Override
    public Completable saveAttach(@NotNull String ownerId, @NotNull Attach attach) {
        return Completable.fromAction(() -> {
            // No empty check is needed here: one attachment is upserted on subscription.
            getDb(ownerId).attachmentDao().upsertAttachment(attach.toDbStructure());
        });
    }

    @NotNull
    @Override
    public Completable saveMessageForwards(@NotNull String ownerId, @NotNull List<MessageForward> list) {
        return Completable.fromAction(() -> {
            if(list.isEmpty())
                return;

            // Converts all forwards in order and saves them in one batch.
            getDb(ownerId).messageForwardDao().save(list(list, MessageForward::toDbStructure));
        });
    }

    @NotNull
    @Override
    public Single<List<ComposedChatMessage>> getLatestMessages(@NotNull String chatId, int limit) {
        return getDb(null).messageDao2().getMessagesWithLimit(chatId, limit)
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @Nullable
    @Override
    public Message findLatestMessage(@NotNull String ownerId, @NotNull String chatId) {
        // ownerId is used twice: to choose the database and as a query argument for the last
        // visible message.
        MessageDbStructure structure = getDb(ownerId).messageDao2().findLastVisibleMessage(chatId, ownerId);
        return structure != null ? structure.toModel() : null;
    }

    @NotNull
    @Override
    public Completable archiveMessages(@NotNull String chatId,
                                       @NotNull List<String> messagesId) {
        return Completable.fromAction(() -> {
            if(messagesId.isEmpty())
                return;

            // Removes entries through the forward DAO for these message ids in the chat; empty ids
            // skip the call.
            getDb(null).messageForwardDao().remove(chatId, messagesId);
        });
    }

    @NotNull
    @Override
    public Completable saveMessageReplies(@NotNull String ownerId, @NotNull List<MessageReply> list) {
        return Completable.fromAction(() -> {
            if(list.isEmpty())
                return;

            // Saves all replies in one batch; an empty list writes nothing.
            getDb(ownerId).messageReplyDao().save(list(list, MessageReply::toDbStructure));
        });
    }

    @NotNull
    @Override
    public Completable deleteMessages(@NotNull String chatId,
                                      @NotNull List<String> messagesId) {
        return Completable.fromAction(() -> {
            if(messagesId.isEmpty())
                return;

            // Removes the listed messages of the chat through the message DAO; nothing runs for an
            // empty list.
            getDb(null).messageDao2().remove(chatId, messagesId);
        });
    }

    @NotNull
    @Override
    public Completable deleteMessagesByIds(@NotNull String chatId,
                                           @NotNull List<String> messagesId) {
        return Completable.fromAction(() -> {
            if(messagesId.isEmpty())
                return;

            // Deletes attachment rows for these message ids in the chat through the attachment
            // DAO.
            getDb(null).attachmentDao().deleteAttachments(chatId, messagesId);
        });
    }

    @NotNull
    @Override
    public Completable clearChats(@NotNull List<String> messagesId) {
        return Completable.fromAction(() -> {
            if(messagesId.isEmpty())
                return;

            // Removes reply rows for the given ids through the reply DAO; the ids are not limited
            // to one chat.
            getDb(null).messageReplyDao().remove(messagesId);
        });
    }

    @NotNull
    @Override
    public Completable hideMessages(@NotNull String chatId,
                                    @NotNull List<String> messagesId) {
        return Completable.fromAction(() -> {
            if(messagesId.isEmpty())
                return;

            // Deletes option rows for these messages in the chat through the option DAO.
            getDb(null).messageOptionDao().deleteMessages(chatId, messagesId);
        });
    }

    @NotNull
    @Override
    public Completable updateMessageStatus(@NotNull String ownerId, @NotNull MessageStatusUpdate message) {
        // getDb and toDbStructure run when this method is called, not when the Completable is
        // subscribed.
        return getDb(ownerId).messageDao2().updateMessageStatus(message.toDbStructure());
    }

    @NotNull
    @Override
    public Completable markMessageRead(@NotNull String chatId, @NotNull String messageId) {
        // Deletes the options row for this message in the chat through deleteRx; no status field
        // is written here.
        return getDb(null).messageOptionDao().deleteRx(chatId, messageId);
    }

    @NotNull
    @Override
    public Single<Integer> getSearchedMessagesCount(@NotNull String chatId, @NotNull String query) {
        // The raw query string is handed straight to the DAO's count query.
        return getDb(null).messageDao2().countSearchResults(chatId, query);
    }

    @NotNull
    @Override
    public Single<List<ComposedChatMessage>> loadMessages(@NotNull String chatId) {
        // Maps the DAO's full list for the chat into composed models.
        return getDb(null).messageDao2().getMessagesList(chatId)
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @NotNull
    @Override
    public Observable<List<ComposedChatMessage>> observeComposedMessages(@NotNull String chatId) {
        // Re-maps the whole list on each emission from the DAO.
        return getDb(null).messageDao2().getMessagesObservable(chatId)
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @NotNull
    @Override
    public Observable<Integer> countMessages(@NotNull String chatId) {
        // Passes the DAO's count stream through unchanged.
        return getDb(null).messageDao2().countMessagesRx(chatId);
    }

    @NotNull
    @Override
    public Single<List<ComposedChatMessage>> searchMessages(@NotNull String chatId, @NotNull String query) {
        // Matching is done by the DAO's substring query; this layer only maps the rows.
        return getDb(null).messageDao2().getMessagesListBySubstring(chatId, query)
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @Nullable
    @Override
    public ComposedChatMessage getComposedMessage(@NotNull String ownerId, @NotNull String messageId) {
        // Synchronous lookup by id in the owner's database; null when no row exists.
        ComposedChatMessageDbStructure structure = getDb(ownerId).messageDao2().getMessageById(messageId);
        return structure != null ? structure.toModel() : null;
    }

    @Nullable
    @Override
    public Message getMessageById(@NotNull String ownerId, @NotNull String messageId) {
        // Uses the same synchronous query as hasMessage but returns the mapped model.
        MessageDbStructure structure = getDb(ownerId).messageDao2().getMessageSync(messageId);
        return structure != null ? structure.toModel() : null;
    }

    @NotNull
    @Override
    public DataSource.Factory<Integer, ComposedChatMessage> getMessagesFactory(@NotNull String chatId) {
        // DataSource.Factory.map converts each row as its page loads, so paging runs on database
        // rows.
        return getDb(null).messageDao2().getMessagesDataSource(chatId)
                .map(it -> {return it.toModel();});
    }

    @Nullable
    @Override
    public MessageOptions getMessageOptions(@NotNull String ownerId, @NotNull String messageId) {
        // Synchronous options lookup by message id; null when the message has no options row.
        MessageOptionsDbStructure structure = getDb(ownerId).messageOptionDao().getById(messageId);
        return structure != null ? structure.toModel() : null;
    }

    @NotNull
    @Override
    public Single<List<ComposedChatMessage>> getAllMessages() {
        // Returns what the DAO's pending-messages query yields, mapped to composed models.
        return getDb(null).messageDao2().getPendingMessages()
                .map(list -> list(list, ComposedChatMessageDbStructure::toModel));
    }

    @NotNull
    @Override
    public Single<List<Message>> getMessagesInRange(@NotNull String chatId, long from, long to) {
        // from and to go to getLocalMessages unchanged as the bounds; whether they are inclusive
        // is set by that query.
        return getDb(null).messageDao2().getLocalMessages(chatId, from, to)
                .map(list -> list(list, MessageDbStructure::toModel));

    }


}
