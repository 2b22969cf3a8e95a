/*
 * Resends stored pending chat messages. flushPendingMessages reads every list that
 * messagesRepository.getAllMessages emits, looks up each message's chat by its chat id and hands
 * both to sendPreparedMessage. For a group chat the message is resent with the user argument left
 * at its default; for any other chat the opponent is first fetched from userRepository and passed
 * along. The sender's profile id is reread from preferencesRepository on each use.
 */
package app.call.factory;

import android.util.Log;

import app.core.data.model.profile.UserProfile;
import app.chat.repository.SessionProvider;
import app.data.repository2.ChatRepository2;
import app.data.repository2.MessageDao;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ResendPendingMessages implements SessionProvider {
    private final PreferencesRepository2 preferencesRepository;
    private final ChatRepository2 chatRepository;
    private final MessageDao messagesRepository;
    private final UserRepository userRepository;
    private final MessageSender sendMessageRepository;

    @Inject
    public ResendPendingMessages(
            PreferencesRepository2 preferencesRepository,
            ChatRepository2 chatRepository,
            MessageDao messagesRepository,
            UserRepository userRepository,
            MessageSender sendMessageRepository) {
        this.preferencesRepository = preferencesRepository;
        this.chatRepository = chatRepository;
        this.messagesRepository = messagesRepository;
        this.userRepository = userRepository;
        this.sendMessageRepository = sendMessageRepository;
    }

    private String getProfileId() {
        // the only argument of getProfile is left to its default value
        UserProfile profile = PreferencesRepository2.DefaultImpls.getProfile$default(preferencesRepository, null, 1, null);
        // Throws NullPointerException when no profile is stored or it has no id. Every caller
        // reaches this from inside an Rx mapper lambda, so the exception becomes an error of the
        // returned Completable.
        return Objects.requireNonNull(Objects.requireNonNull(profile).getProfileId());
    }

    @Override
    public Completable flushPendingMessages() {
        // Completes only after the getAllMessages stream completes and every started resend
        // finishes; each list the stream emits starts a new pass. Resends are merged through
        // flatMapCompletable, so they run concurrently with no ordering promise, and the first
        // failure ends the whole Completable with that error.
        return messagesRepository
                .getAllMessages()
                .flatMapCompletable(pendingMessages -> {
                    if (!pendingMessages.isEmpty()) {
                        return Observable.fromIterable(pendingMessages)
                                .flatMapCompletable(composedMessage -> {
                                    // Logs the size of the whole list once per message, so a list
                                    // of three messages logs 3 three times.
                                    Log.d("ResendingMessages", String.valueOf(pendingMessages.size()));
                                    return chatRepository.getChat(composedMessage.getMessage().getChatId())
                                            .flatMapCompletable(receiverChat ->
                                                    sendPreparedMessage(composedMessage, receiverChat));
                                });
                    } else {
                        // An empty list ends at once, with no chat lookup or log line.
                        return Completable.complete();
                    }
                });
    }

    private Completable sendPreparedMessage(
            ComposedChatMessage composedMessage,
            Chat chat) {

        // Group chats skip the user lookup. One-to-one chats need the opponent, found by passing
        // the own profile id to getOpponentId.
        if (chat.isGroup()) {
            // the user argument is left to its default value
            return MessageSender.DefaultImpls.resendMessage(
                    sendMessageRepository, getProfileId(), chat,
                    null, composedMessage, 4, null);
        } else {
            // the second argument of getUser is left to its default value
            return UserRepository.DefaultImpls.getUser$default(userRepository, chat.getOpponentId(getProfileId()), false, 2, null)
                    .flatMapCompletable(receivedUser ->
                            sendMessageRepository.resendMessage(
                                    getProfileId(), chat,
                                    receivedUser,
                                    composedMessage
                            ));
        }
    }
}
