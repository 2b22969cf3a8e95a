package app.notification;

import androidx.annotation.RequiresApi;

import android.app.NotificationChannel;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChannelListExtensionsKt {
    /**
     * Adds the given channel to the channel list.
     */
    @RequiresApi(26)
    public static final void plusAssignChannel(@NotNull ChannelList $this$plus, @NotNull NotificationChannel channel) {
        // Writes straight into the backing list, like ChannelList.addChannel. Duplicates are not
        // checked.
        $this$plus.getChannels().add(channel);
    }

    /**
     * Adds the given channels to the channel list.
     */
    @RequiresApi(26)
    public static final void plusAssignChannels(@NotNull ChannelList $this$plus, @NotNull Iterable<NotificationChannel> channels) {
        // An empty iterable adds nothing.
        CollectionsKt.addAll($this$plus.getChannels(), channels);
    }
}
