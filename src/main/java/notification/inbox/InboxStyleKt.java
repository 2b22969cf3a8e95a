package notification.inbox;

import androidx.annotation.Size;
import androidx.core.app.NotificationCompat;

import app.notification.core.NotificationBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class InboxStyleKt {
    /**
     * @param notificationBuilder the notification builder the inbox style is set on
     * @param body the inbox style builder body, used to configure the inbox style lines
     * @return inbox style
     */
    @NotNull
    public static final NotificationCompat.InboxStyle inboxStyle(@NotNull NotificationBuilder notificationBuilder,
                                                                 @NotNull Function1<? super InboxStyleBuilder, Unit> body) {
        // Built empty and filled by the block before it is attached.
        NotificationCompat.InboxStyle inboxStyleBuilder = new NotificationCompat.InboxStyle();
        body.invoke(new InboxStyleBuilder(inboxStyleBuilder));
        // Runs after the block, so the style is fully configured when set. The returned object is
        // this same instance.
        notificationBuilder.getBuilder().setStyle(inboxStyleBuilder);
        return inboxStyleBuilder;
    }

    /**
     * @param line notification line inbox
     */
    public static final void addLine(@NotNull InboxStyleBuilder.InboxLineBuilder lineBuilder,
                                     @Size(max = 5120L) @NotNull CharSequence line) {
        lineBuilder.getInboxStyle().addLine(line);
    }

    /**
     * @param lines notification lines inbox
     */
    public static final void addLines(@NotNull InboxStyleBuilder.InboxLineBuilder lineBuilder,
                                      @NotNull Iterable<? extends CharSequence> lines) {
        // Lines are appended in iteration order. An empty iterable adds nothing.
        for (CharSequence line : lines) {
            lineBuilder.getInboxStyle().addLine(line);
        }
    }
}
