/*
 * Collects notification channels into a list supplied by the caller, either taking ready-made
 * channels or building them from an id, name and importance. The list passed to the constructor is
 * the one that changes, so whoever created it sees every addition. createConfiguredChannel hands a
 * ChannelSettings wrapper to the build function before appending the channel, so the settings are
 * already applied when the channel enters the list.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationChannel;

import app.notification.dsl.ChannelListDsl;
import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@ChannelListDsl
@TargetApi(26)
public final class ChannelList {
    /**
     * Keeps the given list itself without copying it, and the caller keeps ownership of it.
     */
    @PublishedApi
    public ChannelList(@NotNull List<NotificationChannel> channels) {
        this.channels = channels;
    }

    @NotNull
    private final List<NotificationChannel> channels;
    @NotNull
    public final List<NotificationChannel> getChannels() {
        return this.channels;
    }

    public final void addChannel(@NotNull NotificationChannel channel) {
        this.channels.add(channel);
    }

    @SuppressLint(value = {"WrongConstant"})
    public final void createChannel(@NotNull String id, @NotNull CharSequence name, int importance) {
        this.channels.add(new NotificationChannel(id, name, importance));
    }

    /**
     * Bit 4 of i marks importance as omitted, and importance then becomes 3. For example, i = 4
     * with importance 0 still creates the channel with importance 3.
     */
    public static void createChannel$default(ChannelList receiver, String id, CharSequence name, int importance, int i, Object obj) {
        if ((i & 4) != 0) {
            importance = 3;
        }
        receiver.createChannel(id, name, importance);
    }

    @SuppressLint(value = {"WrongConstant"})
    public final void createConfiguredChannel(@NotNull String id, @NotNull CharSequence name, int importance, @NotNull Function1<? super ChannelSettings, Unit> build) {
        ChannelSettings settings = new ChannelSettings(new NotificationChannel(id, name, importance));

        build.invoke(settings);

        this.channels.add(settings.getChannel());
    }

    public static void createConfiguredChannel$default(ChannelList receiver, String id, CharSequence name, int importance, Function1 build, int i, Object obj) {
        if ((i & 4) != 0) {
            importance = 3;
        }
        receiver.createConfiguredChannel(id, name, importance, build);
    }
}
