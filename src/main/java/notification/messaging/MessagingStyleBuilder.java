package notification.messaging;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import android.net.Uri;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

import app.notification.core.style.messaging.dsl.MessagingBuilderDsl;

/**
 * Every add method appends a Message to the wrapped style. Nothing here sorts messages or removes
 * duplicates.
 */
@MessagingBuilderDsl
public final class MessagingStyleBuilder {
    @NotNull
    private final NotificationCompat.MessagingStyle style;

    @PublishedApi
    public MessagingStyleBuilder(@NotNull NotificationCompat.MessagingStyle style) {
        this.style = style;
    }

    @NotNull
    public NotificationCompat.MessagingStyle getStyle() {
        return style;
    }

    /**
     * @param message the message
     */
    public void addMessage(@NotNull NotificationCompat.MessagingStyle.Message message) {
        style.addMessage(message);
    }

    /**
     * Adds a message for display by this notification. Convenience call for a simple
     * [MessagingStyle].
     *
     * @param text      A [CharSequence] to be displayed as the message content
     * @param timestamp Time at which the message arrived
     * @param person    Sender of the message
     */
    public void addTextMessage(@NotNull CharSequence text, long timestamp, @NotNull Person person) {
        // Shortcut for a text-only message. Same result as building the Message and passing it to
        // addMessage.
        style.addMessage(new NotificationCompat.MessagingStyle.Message(text, timestamp, person));
    }

    /**
     * Adds a message for display by this notification, with data attached to it.
     *
     * @param text         A [CharSequence] to be displayed as the message content
     * @param timestamp    Time at which the message arrived
     * @param person       Sender of the message
     * @param dataMimeType A compatible mime type for [dataUri]
     * @param dataUri      A content `Uri` which is capable of providing data of type [dataMimeType].
     */
    public void addMediaMessage(@NotNull CharSequence text,
                                long timestamp,
                                @NotNull Person person,
                                @NotNull String dataMimeType,
                                @NotNull Uri dataUri) {
        NotificationCompat.MessagingStyle messagingStyle = this.style;
        // The message is created and given its data before it is added, so it joins the style
        // already carrying the mime type and Uri.
        NotificationCompat.MessagingStyle.Message message = new NotificationCompat.MessagingStyle.Message(text, timestamp, person);
        // The mime type describes the content behind dataUri, so the two must match.
        message.setData(dataMimeType, dataUri);
        messagingStyle.addMessage(message);
    }
}
