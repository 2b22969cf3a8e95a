/*
 * Wraps one NotificationCompat.InboxStyle so a configuration block can set its title and summary
 * text and append lines. Every InboxLineBuilder made here wraps that same style instance, so lines
 * added through any of them land on the style this builder holds. Nothing is copied; each setter
 * changes the wrapped style in place.
 */
package notification.inbox;

import androidx.annotation.Size;
import androidx.core.app.NotificationCompat;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.notification.core.style.inbox.dsl.InboxLineDsl;
import app.notification.core.style.inbox.dsl.InboxStyleDsl;

@InboxStyleDsl
public final class InboxStyleBuilder {
    /**
     * Shared with each line builder created below, so their changes show up here.
     */
    @NotNull
    private final NotificationCompat.InboxStyle inboxStyle;

    @PublishedApi
    public InboxStyleBuilder(@NotNull NotificationCompat.InboxStyle inboxStyle) {
        this.inboxStyle = inboxStyle;
    }

    /**
     * @param title sets the overall title of the notification. Can be null.
     */
    public void setTitle(@Size(max = 5120L) @Nullable CharSequence title) {
        inboxStyle.setBigContentTitle(title);
    }

    @NotNull
    public NotificationCompat.InboxStyle getInboxStyle() {
        return inboxStyle;
    }

    @NotNull
    public InboxLineBuilder lineBuilder() {
        // A new wrapper is made on each call, but it targets the same style, so lines from
        // separate calls add up.
        return new InboxLineBuilder(getInboxStyle());
    }

    /**
     * @param body Configurations block for the [InboxStyleBuilder.InboxLineBuilder] of the inbox style
     */
    public void configure(@NotNull Function1<? super InboxLineBuilder, Unit> body) {
        // The block runs at once, before this method returns.
        body.invoke(new InboxLineBuilder(getInboxStyle()));
    }

    /**
     * @param summaryText the summary text of the inbox style. Can be null.
     */
    public void setSummaryText(@Size(max = 5120L) @Nullable CharSequence summaryText) {
        inboxStyle.setSummaryText(summaryText);
    }

    @InboxLineDsl
    public static final class InboxLineBuilder {
        @NotNull
        private final NotificationCompat.InboxStyle inboxStyle;

        @PublishedApi
        public InboxLineBuilder(@NotNull NotificationCompat.InboxStyle inboxStyle) {
            this.inboxStyle = inboxStyle;
        }

        @NotNull
        public NotificationCompat.InboxStyle getInboxStyle() {
            return inboxStyle;
        }

        public void addLine(@Size(max = 5120L) @NotNull CharSequence line) {
            // Lines are appended in the order of the calls.
            inboxStyle.addLine(line);
        }
    }
}
