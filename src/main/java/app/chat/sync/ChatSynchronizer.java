package app.chat.sync;

import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;
import app.packet.mapper.PacketDbMapper;
import app.core.data.model.profile.UserProfile;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.db.entities.AttachResponseDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageForwardDbStructure;
import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageReplyDbStructure;
import com.pelretra.data.model.ChatWithUnreadCount;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.AttachResponse;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.MessageForward;
import com.pelretra.data.model.chat.MessageOptions;
import com.pelretra.data.model.chat.MessageReply;
import com.pelretra.data.model.chat.Type;
import com.pelretra.data.model.packet.Packet;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.ObservableKt;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class ChatSynchronizer {
    @NotNull
    private final ChatRepository3 chatsRepository;
    @NotNull
    private final MessageDao messagesRepository;
    @NotNull
    private final UserRepository userRepository;
    @NotNull
    private final PreferencesRepository2 preferencesRepository;
    @NotNull
    private final DHEncryptionMain dhEncryptionMain;
    @NotNull
    private final AesHelper aesHelper;
    @NotNull
    private final UnreadMessagesTracker unreadMessagesManager;
    @NotNull
    private final PacketDbMapper packetConverter;
    @NotNull
    private final UrlCreator urlCreator;

    @Inject
    public ChatSynchronizer(@NotNull ChatRepository3 chatsRepository, @NotNull MessageDao messagesRepository, @NotNull UserRepository userRepository, @NotNull PreferencesRepository2 preferencesRepository, @NotNull DHEncryptionMain dhEncryptionMain, @NotNull AesHelper aesHelper, @NotNull UnreadMessagesTracker unreadMessagesManager, @NotNull PacketDbMapper packetConverter, @NotNull UrlCreator urlCreator) {
        this.chatsRepository = chatsRepository;
        this.messagesRepository = messagesRepository;
        this.userRepository = userRepository;
        this.preferencesRepository = preferencesRepository;
        this.dhEncryptionMain = dhEncryptionMain;
        this.aesHelper = aesHelper;
        this.unreadMessagesManager = unreadMessagesManager;
        this.packetConverter = packetConverter;
        this.urlCreator = urlCreator;
    }

    private final Single<List<Chat>> loadChats(List<String> list) {
        Observable<List<Chat>> observable = this.chatsRepository.getChats(list).toObservable();
        return ObservableKt.flatMapIterable(observable).flatMapSingle(chat -> resolveChatOpponent(this, chat)).toList();
    }

    // Uses the cached opponent if present, otherwise fetches it from the server.
    private static final SingleSource<Chat> resolveChatOpponent(ChatSynchronizer self, Chat chat) {
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(self.preferencesRepository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        User localUser = self.userRepository.getLocalUser(chat.getOpponentId(profileId));
        return localUser == null
                ? UserRepository.DefaultImpls.getUser$default(self.userRepository, chat.getOpponentId(profileId), false, 2, null).map(user -> applyLoadedUser(self, chat, user))
                : Single.just(self.saveParametersToChat(chat, localUser));
    }

    private static final Chat applyLoadedUser(ChatSynchronizer self, Chat chat, User user) {
        return self.saveParametersToChat(chat, user);
    }

    private static final CompletableSource syncChatIds(ChatSynchronizer self, List<String> ids) {
        return Completable.mergeArray(self.deleteNotExistingChats(ids, false),
                Observable.fromIterable(CollectionsKt.chunked(ids, 10)).flatMapCompletable(list -> syncChatChunk(self, list)));
    }

    private static final CompletableSource syncChatChunk(ChatSynchronizer self, List<String> chunkIds) {
        return self.loadChats(chunkIds).flatMapCompletable(list -> saveChatChunk(self, list));
    }

    private static final CompletableSource saveChatChunk(ChatSynchronizer self, List<Chat> chats) {
        return Completable.concatArray(self.getLastMessagesForChats(chats).flatMapCompletable(list -> saveChatLastMessages(self, chats, list)),
                self.loadUnreadMessagesForChats(chats).flatMapCompletable(list -> saveChatUnreadCounts(self, list)));
    }

    private static final CompletableSource saveChatLastMessages(ChatSynchronizer self, List<Chat> chats, List<Pair<String, Packet>> chatIdsWithMessages) {
        return self.saveChatsWithLastMessages(chats, chatIdsWithMessages);
    }

    private static final CompletableSource saveChatUnreadCounts(ChatSynchronizer self, List<Pair<String, List<String>>> list) {
        return self.saveUnreadCountForChats(list, System.currentTimeMillis());
    }

    private final Single<List<Chat>> loadGroups(List<String> list) {
        Observable<List<Chat>> observable = this.chatsRepository.getChats(list).toObservable();
        return ObservableKt.flatMapIterable(observable).map(chat -> makeAvatarUrls(this, chat)).toList();
    }

    private static final Chat makeAvatarUrls(ChatSynchronizer self, Chat chat) {
        chat.getAvatar().setOrigin(self.urlCreator.makeUrl(chat.getAvatar().getOrigin()));
        chat.getAvatar().setThrumb(self.urlCreator.makeUrl(chat.getAvatar().getThrumb()));
        return chat;
    }

    private static final CompletableSource syncGroupIds(ChatSynchronizer self, List<String> ids) {
        return Completable.mergeArray(self.deleteNotExistingChats(ids, true),
                Observable.fromIterable(CollectionsKt.chunked(ids, 10)).flatMapCompletable(list -> syncGroupChunk(self, list)));
    }

    private static final CompletableSource syncGroupChunk(ChatSynchronizer self, List<String> chunkIds) {
        return self.loadGroups(chunkIds).flatMapCompletable(list -> saveGroupChunk(self, list));
    }

    private static final CompletableSource saveGroupChunk(ChatSynchronizer self, List<Chat> chats) {
        return Completable.concatArray(self.getLastMessagesForChats(chats).flatMapCompletable(list -> saveGroupLastMessages(self, chats, list)),
                self.loadUnreadMessagesForChats(chats).flatMapCompletable(list -> saveGroupUnreadCounts(self, list)));
    }

    private static final CompletableSource saveGroupLastMessages(ChatSynchronizer self, List<Chat> chats, List<Pair<String, Packet>> chatIdsWithMessages) {
        return self.saveChatsWithLastMessages(chats, chatIdsWithMessages);
    }

    private static final CompletableSource saveGroupUnreadCounts(ChatSynchronizer self, List<Pair<String, List<String>>> list) {
        return self.saveUnreadCountForChats(list, System.currentTimeMillis());
    }

    private final Single<List<Pair<String, List<String>>>> loadUnreadMessagesForChats(List<Chat> list) {
        ChatRepository3 repository = this.chatsRepository;
        ArrayList<String> chatIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Chat> iterator = list.iterator();
        while (iterator.hasNext()) {
            chatIds.add(iterator.next().getId());
        }
        return repository.getChatParticipants(chatIds).map(map -> toUnreadPairs(map));
    }

    private static final List<Pair<String, List<String>>> toUnreadPairs(Map<String, List<String>> map) {
        List<Pair<String, List<String>>> result = new ArrayList<>();
        for (String chatId : map.keySet()) {
            result.add(TuplesKt.to(chatId, MapsKt.getValue(map, chatId)));
        }
        return result;
    }

    private final Completable saveChatsWithLastMessages(List<Chat> list, List<Pair<String, Packet>> list2) {
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(this.preferencesRepository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        ArrayList<AttachResponse> attachments = new ArrayList<>();
        attachmentsLoop:
        for (Pair<String, Packet> pair : list2) {
            String chatId = pair.component1();
            Packet packet = pair.component2();
            for (Chat chat : list) {
                if (Intrinsics.areEqual(chat.getId(), chatId)) {
                    AttachResponseDbStructure structure = this.packetConverter.buildAttachResponse(chat, packet);
                    AttachResponse model = structure == null ? null : structure.toModel();
                    if (model != null) {
                        attachments.add(model);
                    }
                    continue attachmentsLoop;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ArrayList<MessageOptions> options = new ArrayList<>();
        optionsLoop:
        for (Pair<String, Packet> pair : list2) {
            String chatId = pair.component1();
            Packet packet = pair.component2();
            for (Chat chat : list) {
                if (Intrinsics.areEqual(chat.getId(), chatId)) {
                    MessageOptionsDbStructure structure = this.packetConverter.buildOptions(packet, chat);
                    MessageOptions model = structure == null ? null : structure.toModel();
                    if (model != null) {
                        options.add(model);
                    }
                    continue optionsLoop;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ArrayList<MessageReply> replies = new ArrayList<>();
        for (Pair<String, Packet> pair : list2) {
            MessageReplyDbStructure structure = this.packetConverter.buildReplyInfo(pair.component2());
            MessageReply model = structure == null ? null : structure.toModel();
            if (model != null) {
                replies.add(model);
            }
        }
        ArrayList<MessageForward> forwards = new ArrayList<>();
        for (Pair<String, Packet> pair : list2) {
            MessageForwardDbStructure structure = this.packetConverter.buildForwardInfo(pair.component2());
            MessageForward model = structure == null ? null : structure.toModel();
            if (model != null) {
                forwards.add(model);
            }
        }
        ArrayList<Message> messages = new ArrayList<>();
        messagesLoop:
        for (Pair<String, Packet> pair : list2) {
            String chatId = pair.component1();
            Packet packet = pair.component2();
            for (Chat chat : list) {
                if (Intrinsics.areEqual(chat.getId(), chatId)) {
                    PacketDbMapper packetDbMapper = this.packetConverter;
                    String profileId = profile.getProfileId();
                    Intrinsics.checkNotNull(profileId);
                    MessageDbStructure structure = packetDbMapper.toMessage(packet, chat, profileId);
                    Message message;
                    if (structure != null && (message = structure.toModel()) != null) {
                        // Options saved for this very message, if any.
                        MessageOptions messageOptions = null;
                        for (MessageOptions candidate : options) {
                            if (Intrinsics.areEqual(candidate.getMessageId(), structure.getId())) {
                                messageOptions = candidate;
                                break;
                            }
                        }
                        applyMessageStatus(message, messageOptions);
                    } else {
                        message = null;
                    }
                    if (message != null) {
                        messages.add(message);
                    }
                    continue messagesLoop;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        CompletableSource[] sources = new CompletableSource[6];
        sources[0] = this.chatsRepository.saveChats(list);
        String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        sources[1] = this.messagesRepository.insertMessages(profileId, messages);
        String profileId2 = profile.getProfileId();
        Intrinsics.checkNotNull(profileId2);
        sources[2] = this.messagesRepository.saveAttachResponses(profileId2, attachments);
        String profileId3 = profile.getProfileId();
        Intrinsics.checkNotNull(profileId3);
        sources[3] = this.messagesRepository.saveMessageOptions(profileId3, options);
        String profileId4 = profile.getProfileId();
        Intrinsics.checkNotNull(profileId4);
        sources[4] = this.messagesRepository.saveMessageReplies(profileId4, replies);
        String profileId5 = profile.getProfileId();
        Intrinsics.checkNotNull(profileId5);
        sources[5] = this.messagesRepository.saveMessageForwards(profileId5, forwards);
        return Completable.mergeArray(sources);
    }

    private final Chat saveParametersToChat(Chat chat, User user) {
        chat.setName(user.getDisplayName());
        chat.setSnatchId(user.getSnatchId());
        chat.getAvatar().setOrigin(this.urlCreator.makeUrl(user.getDpOriginal()));
        chat.getAvatar().setThrumb(this.urlCreator.makeUrl(user.getDp()));
        return chat;
    }

    // Incoming messages become delivered or read according to their options.
    private final void applyMessageStatus(Message message, MessageOptions messageOptions) {
        PreferencesRepository2 repository = this.preferencesRepository;
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(repository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        String senderId = message.getSenderId();
        String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        if (!Intrinsics.areEqual(senderId, profileId) && messageOptions != null && messageOptions.isDelivered() != null) {
            Boolean isDelivered = messageOptions.isDelivered();
            Intrinsics.checkNotNull(isDelivered);
            if (isDelivered.booleanValue() && messageOptions.isRead() == null) {
                message.setMsgStatusLocal(4);
                message.setMsgStatus(1);
            }
        }
        if ((messageOptions == null ? null : messageOptions.isRead()) != null) {
            Boolean isRead = messageOptions.isRead();
            Intrinsics.checkNotNull(isRead);
            if (isRead.booleanValue()) {
                message.setMsgStatusLocal(5);
                message.setMsgStatus(2);
            }
        }
    }

    private final Completable saveUnreadCountForChats(List<? extends Pair<String, ? extends List<String>>> list, long time) {
        for (Pair<String, ? extends List<String>> pair : list) {
            String chatId = pair.component1();
            List<String> messageIds = pair.component2();
            this.unreadMessagesManager.saveUnreadMessages(chatId, messageIds, time);
        }
        ArrayList<ChatWithUnreadCount> unreadCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Pair<String, ? extends List<String>> pair : list) {
            String chatId = pair.component1();
            List<String> messageIds = pair.component2();
            unreadCounts.add(new ChatWithUnreadCount(chatId, messageIds.size()));
        }
        return this.chatsRepository.updateUnreadCounts(unreadCounts);
    }

    private final Completable deleteNotExistingChats(List<String> list, boolean isGroup) {
        Single<List<Chat>> localChats;
        if (!isGroup) {
            localChats = this.chatsRepository.loadChats();
        } else {
            localChats = this.chatsRepository.getAllChats();
        }
        return localChats.flatMapCompletable(chats -> deleteMissingChats(list, this, chats));
    }

    private static final CompletableSource deleteMissingChats(List<String> remoteChatIds, ChatSynchronizer self, List<Chat> localChats) {
        Collection<String> localChatIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localChats, 10));
        Iterator<Chat> iterator = localChats.iterator();
        while (iterator.hasNext()) {
            localChatIds.add(iterator.next().getId());
        }
        List<String> deletedChatIds = CollectionsKt.minus(localChatIds, remoteChatIds);
        return !deletedChatIds.isEmpty()
                ? Completable.mergeArray(self.chatsRepository.markChatsRead(deletedChatIds), self.messagesRepository.deleteChats(deletedChatIds))
                : Completable.complete();
    }

    private final Single<Packet> getDecryptedPacket(String opponentId, Packet packet) {
        return UserRepository.DefaultImpls.getUser$default(this.userRepository, opponentId, false, 2, null).map(user -> decryptPacket(this, packet, user));
    }

    private static final Packet decryptPacket(ChatSynchronizer self, Packet packet, User user) throws Exception {
        byte[] enryptMessagesSecret = self.dhEncryptionMain.getEnryptMessagesSecret(user.getPublicKey());
        Intrinsics.checkNotNull(enryptMessagesSecret);
        packet.decrypt(enryptMessagesSecret, self.aesHelper);
        return packet;
    }

    private final Single<List<Pair<String, Packet>>> getLastMessagesForChats(List<Chat> list) {
        MessageDao repository = this.messagesRepository;
        ArrayList<String> chatIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Chat> iterator = list.iterator();
        while (iterator.hasNext()) {
            chatIds.add(iterator.next().getId());
        }
        Observable<Set<Map.Entry<String, Packet>>> observable = repository.getPacketsByChatIds(chatIds).map(map -> entriesOf(map)).toObservable();
        return ObservableKt.flatMapIterable(observable).flatMap(entry -> toChatPacket(this, list, entry)).toList();
    }

    private static final Set<Map.Entry<String, Packet>> entriesOf(Map<String, Packet> map) {
        return map.entrySet();
    }

    // Dialog packets are decrypted with the opponent's key, others pass through as they are.
    private static final ObservableSource<Pair<String, Packet>> toChatPacket(ChatSynchronizer self, List<Chat> chats, Map.Entry<String, Packet> entry) {
        String chatId = entry.getKey();
        Packet packet = entry.getValue();
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(self.preferencesRepository, null, 1, null);
        Intrinsics.checkNotNull(profile);
        String profileId = profile.getProfileId();
        Intrinsics.checkNotNull(profileId);
        for (Chat chat : chats) {
            if (Intrinsics.areEqual(chat.getId(), chatId)) {
                return chat.getType() == Type.Dialog
                        ? self.getDecryptedPacket(chat.getOpponentId(profileId), packet).map(decrypted -> pairWithChatId(chatId, decrypted)).toObservable()
                        : Observable.just(TuplesKt.to(chatId, packet));
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private static final Pair<String, Packet> pairWithChatId(String chatId, Packet packet) {
        return TuplesKt.to(chatId, packet);
    }

    @NotNull
    public final Completable syncChats() {
        return this.chatsRepository.getChatIds().flatMapCompletable(list -> syncChatIds(this, list));
    }

    @NotNull
    public final Completable syncGroups() {
        return this.chatsRepository.getArchivedChatIds().flatMapCompletable(list -> syncGroupIds(this, list));
    }
}
