package notification.messaging;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import app.notification.core.NotificationBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MessagingStyleKt {
    /**
     * @param user the user of the application
     * @param body building of a notification messaging
     * @return [MessagingStyle] the messaging style
     */
    @NotNull
    public static final NotificationCompat.MessagingStyle messagingStyle(@NotNull Person user,
                                                                         @NotNull Function1<? super MessagingStyleScope, Unit> body) {
        // This overload only builds and returns the style. The caller must attach it to a
        // notification.
        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(user);
        body.invoke(new MessagingStyleScope(messagingStyle));
        return messagingStyle;
    }

    /**
     * @param user the user of the application
     * @param body building of a notification messaging
     */
    public static final void messagingStyle(@NotNull NotificationBuilder notificationBuilder,
                                            @NotNull Person user,
                                            @NotNull Function1<? super MessagingStyleScope, Unit> body) {
        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(user);
        body.invoke(new MessagingStyleScope(messagingStyle));
        // Attached after the block has run, so the notification gets the finished style. Unlike
        // the first overload, this one returns nothing.
        notificationBuilder.getBuilder().setStyle(messagingStyle);
    }
}
