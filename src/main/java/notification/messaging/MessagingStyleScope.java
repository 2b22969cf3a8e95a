package notification.messaging;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.notification.core.style.messaging.dsl.MessagingScopeDsl;

/**
 * Every getter reads live from the wrapped style, so values reflect whatever any builder or setter
 * has written to it so far.
 */
@MessagingScopeDsl
public final class MessagingStyleScope {
    @NotNull
    private final NotificationCompat.MessagingStyle messagingStyle;

    @PublishedApi
    public MessagingStyleScope(@NotNull NotificationCompat.MessagingStyle messagingStyle) {
        this.messagingStyle = messagingStyle;
    }

    @NotNull
    public NotificationCompat.MessagingStyle getMessagingStyle() {
        return messagingStyle;
    }

    /**
     * The user that the notification will be shown to, that is the user of the application.
     */
    @NotNull
    public Person getUser() {
        // Returns the user held by the wrapped style, which is the person it was constructed with.
        return getMessagingStyle().getUser();
    }

    /**
     * Gets the list of [Message] objects that are added to the messaging style
     */
    @NotNull
    public List<NotificationCompat.MessagingStyle.Message> getMessages() {
        // The style's own message list. Messages added through configure blocks appear here in the
        // order they were added.
        return getMessagingStyle().getMessages();
    }

    /**
     * @param body builder for the [MessagingStyle] to be added to the notification style, the inner body of message block
     */
    public void configure(@NotNull Function1<? super MessagingStyleBuilder, Unit> body) {
        // Each call wraps the same style in a new builder, so repeated configure blocks all add to
        // one message list.
        body.invoke(new MessagingStyleBuilder(getMessagingStyle()));
    }

    /**
     * Sets the title to be displayed on this conversation. May be set to `null`.
     * @param value the title of the conversation
     */
    public void setConversationTitle(@Nullable CharSequence value) {
        getMessagingStyle().setConversationTitle(value);
    }

    /**
     * Gets the title to be displayed on this conversation. May be `null`.
     */
    @Nullable
    public CharSequence getConversationTitle() {
        return getMessagingStyle().getConversationTitle();
    }

    /**
     * Sets whether this conversation notification represents a group.
     * @param value whether the conversation is a group conversation
     */
    public void setGroupConversation(boolean value) {
        getMessagingStyle().setGroupConversation(value);
    }

    /**
     * Returns whether this conversation represents a group.
     */
    public boolean isGroupConversation() {
        return getMessagingStyle().isGroupConversation();
    }
}
